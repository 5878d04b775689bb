/*
 * Submits the fragment's value when the keyboard's Done action fires on the text field.
 */
package app.account.editfirstname;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener{
        public final EditAccountFirstNameFragment screen;
        public EditorActionListener(EditAccountFirstNameFragment screen){this.screen = screen;}
        @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent event){
                // Returning false for other actions leaves them to the default handling; true
                // marks Done as consumed.
                if(actionId!=EditorInfo.IME_ACTION_DONE) return false;
                screen.submitValue();
                return true;
        }
}
