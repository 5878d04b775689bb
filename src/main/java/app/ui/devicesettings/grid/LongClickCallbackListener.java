/*
 * Bridges a long click to a Kotlin function: the view is passed in, and the Boolean it returns is
 * handed back, so true consumes the press; a result that is not a Boolean fails the cast.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickCallbackListener implements View.OnLongClickListener {
   public final Function1 handler;

   public LongClickCallbackListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onLongClick(View view) {
      Function1 handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.invoke(view);
   }
}
