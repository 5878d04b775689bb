/*
 * Invokes a Kotlin function on each long press and returns its result, cast to Boolean and
 * unboxed, so null or non-Boolean results throw.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickInvoker implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickInvoker(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
