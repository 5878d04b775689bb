/*
 * Calls a Kotlin function with the long-pressed view and returns its result as a primitive
 * boolean; a null or non-Boolean result throws.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LongClickTrampoline implements View.OnLongClickListener {
    public final Function1 handler;

    public LongClickTrampoline(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return ((Boolean) this.handler.invoke(view)).booleanValue();
    }
}
