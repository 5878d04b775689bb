/*
 * Forwards each click to the stored Kotlin function along with the clicked view; a null handler
 * makes the click fail with an exception.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickLambdaListener implements View.OnClickListener {
   public final Function1 handler;

   public ClickLambdaListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      this.handler.invoke(view);
   }
}
