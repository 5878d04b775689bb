/*
 * Any click on the view it is attached to runs the first sign-up fragment's submitForm.
 */
package app.auth.signup.register;

import android.view.View;

public final class RegisterSubmitClickListener implements View.OnClickListener
{

    public final SignUpFirstFragment fragment;


    public RegisterSubmitClickListener(SignUpFirstFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view)
    {
        fragment.submitForm();
    }
}
