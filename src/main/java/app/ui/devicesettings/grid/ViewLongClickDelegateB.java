/*
 * Long-click listener that delegates to a Function1 with the pressed view. The function must
 * return a Boolean, and true marks the long press as handled, so no click follows.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLongClickDelegateB implements View.OnLongClickListener {
    public final Function1 function;

    public ViewLongClickDelegateB(Function1 function1) {
        this.function = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A null or non-Boolean result throws instead of being treated as false.
        return ((Boolean) function1.invoke(view)).booleanValue();
    }
}
