package app.ui.devicesettings.grid;

import android.view.View;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickCallbackListener implements View.OnLongClickListener {
   public final l handler;

   public LongClickCallbackListener(l handler) {
      this.handler = handler;
   }

   /**
    * The handler's Boolean result is returned as the consumed flag; a null or non-Boolean result
    * throws.
    */
   @Override
   public final boolean onLongClick(View view) {
      l handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.h(view);
   }
}
