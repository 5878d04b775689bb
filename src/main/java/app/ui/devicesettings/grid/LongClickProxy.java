/*
 * Adapts a Kotlin function to a long-click listener; the returned value is cast to Boolean and
 * unboxed, telling Android whether the press was consumed.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickProxy implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickProxy(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
