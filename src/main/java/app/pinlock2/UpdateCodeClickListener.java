/*
 * Click handler that removes a digit through the code view's deleteDigit and passes the int it
 * returns to the fragment's onCodeLengthChanged.
 */
package app.pinlock2;

import android.view.View;

public final class UpdateCodeClickListener implements View.OnClickListener {

    public final PinLockFragment this_updateCode;

    public UpdateCodeClickListener(PinLockFragment pinLockFragment) {
        this.this_updateCode = pinLockFragment;
    }

    @Override
    public final void onClick(View view) {
        PinLockFragment pinLockFragment = this.this_updateCode;
        pinLockFragment.onCodeLengthChanged(pinLockFragment.getBinding().codeView.deleteDigit());
    }
}
