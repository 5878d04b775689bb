/*
 * Long-click listener that calls a Kotlin function with the view; the function must return a
 * non-null Boolean, unboxed here as the consumed flag.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickForwarder(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
