package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandlerListener implements View.OnClickListener {
   public final l handler;

   public ClickHandlerListener(l handler) {
      this.handler = handler;
   }

   /**
    * Forwards each click to the handler and drops its return value.
    */
   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      this.handler.h(view);
   }
}
