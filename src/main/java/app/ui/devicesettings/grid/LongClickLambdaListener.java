/*
 * Calls the stored function with the long-pressed view and unboxes its result as the return value,
 * so a null result would throw.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickLambdaListener implements View.OnLongClickListener {
   public final Function1 handler;

   public LongClickLambdaListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onLongClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      return (Boolean) this.handler.invoke(view);
   }
}
