/*
 * Adapts a Kotlin one-argument function to a view click listener, passing the clicked view to it
 * and ignoring its result.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickBridge implements View.OnClickListener {
    public final Function1 handler;

    public ClickBridge(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any result the handler returns is dropped, since a click listener returns nothing.
        this.handler.invoke(view);
    }
}
