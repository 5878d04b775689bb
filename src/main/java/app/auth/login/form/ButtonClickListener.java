/*
 * Forwards every click on the view it is registered with to the fragment's submitUpdate, ignoring
 * which view was clicked.
 */
package app.auth.login.form;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener{
        public final EditAccountMiddleNameFragment screen;
        public ButtonClickListener(EditAccountMiddleNameFragment screen){this.screen = screen;}
        @Override public final void onClick(View view){
                screen.submitUpdate();
        }
}
