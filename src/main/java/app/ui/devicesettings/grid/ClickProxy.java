/*
 * Turns a view click into a call of the stored Kotlin function with the clicked view; the
 * function's result is discarded.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickProxy implements View.OnClickListener {
    public final Function1 handler;

    public ClickProxy(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.invoke(view);
    }
}
