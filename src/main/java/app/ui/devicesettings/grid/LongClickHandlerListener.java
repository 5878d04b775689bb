/*
 * Passes a long-pressed view to a Kotlin function and returns its result as the listener's answer;
 * true marks the press as handled.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandlerListener implements View.OnLongClickListener {
   public final Function1 handler;

   public LongClickHandlerListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onLongClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      return (Boolean) this.handler.invoke(view);
   }
}
