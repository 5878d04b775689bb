/*
 * Adapts a Kotlin one-argument function into a click listener that passes the clicked view to the
 * function and discards its result.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickFunctionListener implements View.OnClickListener {
   public final Function1 handler;

   @Override
   public final void onClick(View view) {
      Function1 handler = this.handler;
      // A null handler fails here with an exception before anything is invoked.
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(view);
   }

   public ClickFunctionListener(Function1 handler) {
      this.handler = handler;
   }
}
