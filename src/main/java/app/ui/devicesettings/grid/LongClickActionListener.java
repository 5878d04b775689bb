package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickActionListener implements View.OnLongClickListener {
   public final l handler;

   public LongClickActionListener(l handler) {
      this.handler = handler;
   }

   /**
    * The handler's result is the consumed flag and must be a non-null Boolean.
    */
   @Override
   public final boolean onLongClick(View view) {
      l handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.h(view);
   }
}
