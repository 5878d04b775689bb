/*
 * Editor listener for the restore-password email field that submits the email when the keyboard's
 * Done action fires.
 */
package app.ui.restore;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ActionDoneListener implements TextView.OnEditorActionListener {
    public final RestorePasswordFragment screen;

    /**
     * Only IME_ACTION_DONE is consumed and answered with true; every other action returns false
     * for default handling.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.submitEmail();
            handled = true;
        }

        return handled;
    }

    public ActionDoneListener(RestorePasswordFragment screen) {
        this.screen = screen;
    }
}
