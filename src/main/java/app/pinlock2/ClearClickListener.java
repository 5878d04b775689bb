/*
 * Click handler that forwards each tap to the pin fragment's onClearClick; the clicked view is
 * ignored.
 */
package app.pinlock2;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {


    public final PinLockFragment this_clearButton;

    public ClearClickListener(PinLockFragment pinLockFragment) {
        this.this_clearButton = pinLockFragment;
    }

    @Override
    public final void onClick(View view) {
        this.this_clearButton.onClearClick();
    }
}
