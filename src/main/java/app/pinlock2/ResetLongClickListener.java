/*
 * Long-press handler that wipes the whole pin code. It first hands the old code to the view
 * listener's onCodeCleared, then empties the code and unchecks every box. It reports length zero
 * to the fragment and returns true to consume the press.
 */
package app.pinlock2;

import android.view.View;
import android.widget.CheckBox;

import ru.melritra.pandoraevo.ui.pinLock.view.PFCodeView;

public final class ResetLongClickListener implements View.OnLongClickListener {

    public final PinLockFragment this_updateCode;

    public ResetLongClickListener(PinLockFragment pinLockFragment) {
        this.this_updateCode = pinLockFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        PinLockFragment pinLockFragment = this.this_updateCode;
        PFCodeView codeView = pinLockFragment.getBinding().codeView;
        PFCodeView.Listener listener = codeView.listener;
        if (listener != null) {
            listener.onCodeCleared(codeView.code);
        }
        codeView.code = "";
        for (CheckBox box : codeView.checkBoxes) {
            box.setChecked(false);
        }
        pinLockFragment.onCodeLengthChanged(0);
        return true;
    }

}
