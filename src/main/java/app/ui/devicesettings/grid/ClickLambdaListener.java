package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class ClickLambdaListener implements View.OnClickListener {
   public final l handler;

   public ClickLambdaListener(l handler) {
      this.handler = handler;
   }

   /**
    * Every click goes to the handler; whatever it returns is ignored.
    */
   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      this.handler.h(view);
   }
}
