/*
 * Passes each long press to a Kotlin function, whose result must be a non-null Boolean, since it
 * is cast and unboxed to decide consumption.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickDispatcher(Function1 handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
