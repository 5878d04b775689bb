/*
 * Relays a long press to a Kotlin function and returns its Boolean result unboxed, so the function
 * must never return null for a press.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickRelay implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickRelay(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
