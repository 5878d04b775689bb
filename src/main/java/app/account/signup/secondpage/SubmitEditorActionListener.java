/*
 * Submits the form when the keyboard's Done action fires on the text field this listener is
 * attached to.
 */
package app.account.signup.secondpage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener
{

    public final SignUpSecondFragment fragment;


    public SubmitEditorActionListener(SignUpSecondFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent event)
    {
        boolean handled;
        // Only Done is consumed. Other actions such as Next return false, so the system still
        // handles them, for example by moving focus.
        if (id == EditorInfo.IME_ACTION_DONE)
        {
            fragment.submitForm();
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }
}
