/*
 * Runs the stored function on each long press and returns its Boolean result; a null handler fails
 * at the null check before the call.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickFunctionListener implements View.OnLongClickListener {
   public final Function1 handler;

   public LongClickFunctionListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onLongClick(View view) {
      Function1 handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.invoke(view);
   }
}
