/*
 * Keyboard editor listener for the second-name field that submits the value through the fragment
 * when the Done action fires.
 */
package app.ui.account.secondname;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final EditAccountSecondNameFragment screen;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.submitValue();
            handled = true;
        }
        return handled;
    }

    public DoneActionListener(EditAccountSecondNameFragment screen) {
        this.screen = screen;
    }
}
