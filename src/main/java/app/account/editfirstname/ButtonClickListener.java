/*
 * Forwards every click on the view it is registered with to the fragment's submitValue, ignoring
 * which view was clicked.
 */
package app.account.editfirstname;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener{
        public final EditAccountFirstNameFragment screen;
        public ButtonClickListener(EditAccountFirstNameFragment screen){this.screen = screen;}
        @Override public final void onClick(View view){
                screen.submitValue();
        }
}
