/*
 * Sends the keyboard's Done action on the registration form's field to the fragment's submitForm.
 */
package app.auth.signup.register;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class RegisterEditorActionListener implements TextView.OnEditorActionListener
{

    public final SignUpFirstFragment fragment;


    public RegisterEditorActionListener(SignUpFirstFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        boolean handled;
        // Other actions return false and stay unhandled, so the system's default behavior, such as
        // moving to the next field, still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE)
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
