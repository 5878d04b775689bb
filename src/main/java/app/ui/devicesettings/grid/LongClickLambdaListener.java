package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickLambdaListener implements View.OnLongClickListener {
   public final l handler;

   public LongClickLambdaListener(l handler) {
      this.handler = handler;
   }

   /**
    * The handler's result is the consumed flag and must be a non-null Boolean.
    */
   @Override
   public final boolean onLongClick(View view) {
      Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
      return (Boolean) this.handler.h(view);
   }
}
