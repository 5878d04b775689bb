/*
 * Sends a click on the view it is attached to straight to the fragment's submitForm, whichever
 * view fired it.
 */
package app.account.signup.secondpage;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener
{

    public final SignUpSecondFragment fragment;


    public SubmitClickListener(SignUpSecondFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view)
    {
        fragment.submitForm();
    }
}
