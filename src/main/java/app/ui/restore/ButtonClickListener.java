/*
 * Click listener that sends any click on its view to the fragment's submitEmail, as the Done key
 * does.
 */
package app.ui.restore;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final RestorePasswordFragment screen;

    @Override
    public final void onClick(View v) {
        screen.submitEmail();
    }

    public ButtonClickListener(RestorePasswordFragment screen) {
        this.screen = screen;
    }
}
