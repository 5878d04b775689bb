/*
 * Forwards a long press to a Kotlin function; its result is cast and unboxed, so it must return a
 * non-null Boolean saying whether the press is consumed.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickBridge implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickBridge(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
