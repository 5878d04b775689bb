/*
 * Submits the fragment's update when the keyboard's Done action fires on the text field.
 */
package app.auth.login.form;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener{
        public final EditAccountMiddleNameFragment screen;
        public EditorActionListener(EditAccountMiddleNameFragment screen){this.screen = screen;}
        @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent event){
                // Other actions return false so default handling continues; Done is consumed by
                // returning true.
                if(actionId!=EditorInfo.IME_ACTION_DONE) return false;
                screen.submitUpdate();
                return true;
        }
}
