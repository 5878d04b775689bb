/*
 * Relays each click to a Kotlin one-argument function, handing it the clicked view and throwing
 * away whatever it returns.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickRelay implements View.OnClickListener {
    public final Function1 handler;

    public ClickRelay(Function1 function1) {
        this.handler = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.invoke(view);
    }
}
