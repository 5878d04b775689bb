/*
 * Wraps a Kotlin function as a View click listener; each click passes the view to the function,
 * and any return value is ignored.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandlerListener implements View.OnClickListener {
   public final Function1 handler;

   public ClickHandlerListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      this.handler.invoke(view);
   }
}
