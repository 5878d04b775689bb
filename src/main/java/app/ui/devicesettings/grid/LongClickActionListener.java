/*
 * Adapts a Kotlin function into a long-click listener. The function receives the pressed view, and
 * its result, cast to Boolean, tells Android whether the long press was consumed.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickActionListener implements View.OnLongClickListener {
   public final Function1 handler;

   public LongClickActionListener(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onLongClick(View view) {
      Function1 handler = this.handler;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      return (Boolean)handler.invoke(view);
   }
}
