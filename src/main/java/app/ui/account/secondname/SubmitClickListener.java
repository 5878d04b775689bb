/*
 * Click listener that forwards any click on its view to the fragment's submitValue, the same entry
 * point the Done key uses.
 */
package app.ui.account.secondname;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener
{
    public final EditAccountSecondNameFragment screen;

    @Override
    public final void onClick(View v)
    {
        screen.submitValue();
    }

    public SubmitClickListener(EditAccountSecondNameFragment screen)
    {
        this.screen = screen;
    }
}
