/*
 * Long-click handler that runs the pin fragment's onClearClick and returns true, so the long press
 * is consumed and no click follows.
 */
package app.pinlock2;

import android.view.View;

public final class ClearLongClickListener implements View.OnLongClickListener {

    public final PinLockFragment this_clearButton;

    public ClearLongClickListener(PinLockFragment pinLockFragment) {
        this.this_clearButton = pinLockFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.this_clearButton.onClearClick();
        return true;
    }
}
