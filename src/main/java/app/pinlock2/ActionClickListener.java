/*
 * Click handler that passes the pin fragment's current code to its code callback and does nothing
 * when no callback is set; the clicked view is ignored.
 */
package app.pinlock2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final PinLockFragment this_updateCode;

    public ActionClickListener(PinLockFragment pinLockFragment) {
        this.this_updateCode = pinLockFragment;
    }

    @Override
    public final void onClick(View view) {
        PinLockFragment pinLockFragment = this.this_updateCode;
        String code = pinLockFragment.code;
        PinLockFragment.PinCodeCallback listener = pinLockFragment.codeCallback;
        if (listener != null) {
            listener.onCodeEntered(code);
        }
    }
}
