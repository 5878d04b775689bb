package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickFunctionListener implements View.OnLongClickListener {
   public final l handler;

   public LongClickFunctionListener(l handler) {
      this.handler = handler;
   }

   /**
    * The handler decides whether the long click is consumed; its result must be a Boolean.
    */
   @Override
   public final boolean onLongClick(View view) {
      l handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.h(view);
   }
}
