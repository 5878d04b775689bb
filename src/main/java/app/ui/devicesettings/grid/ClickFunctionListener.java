package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class ClickFunctionListener implements View.OnClickListener {
   public final l handler;

   /**
    * Each click is forwarded to the handler; its return value is discarded.
    */
   @Override
   public final void onClick(View view) {
      l handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.h(view);
   }

   public ClickFunctionListener(l handler) {
      this.handler = handler;
   }
}
