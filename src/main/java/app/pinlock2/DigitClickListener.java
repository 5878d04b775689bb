/*
 * Digit-key click handler for the pin pad that appends the tapped key's one-character label to the
 * code view and ticks the next checkbox. When the code reaches the view's set length, the view
 * listener is told through onCodeCompleted. The resulting length is then reported to the fragment,
 * even when a full code ignores the digit.
 */
package app.pinlock2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ru.melritra.pandoraevo.ui.pinLock.view.PFCodeView;
import kotlin.jvm.internal.Intrinsics;

public final class DigitClickListener implements View.OnClickListener {


    public final PinLockFragment this_updateCode;

    public DigitClickListener(PinLockFragment pinLockFragment) {
        this.this_updateCode = pinLockFragment;
    }

    @Override
    public final void onClick(View view) {
        PinLockFragment pinLockFragment = this.this_updateCode;
        if (view instanceof AppCompatTextView) {
            String number = ((AppCompatTextView) view).getText().toString();
            // Labels that are not exactly one character are dropped without any length report.
            if (number.length() == 1) {
                PFCodeView codeView = pinLockFragment.getBinding().codeView;
                int length;
                // A full code ignores further digits
                if (codeView.code.length() == codeView.codeLength) {
                    length = codeView.code.length();
                } else {
                    // The box at index code length is the next empty slot: with code "12", box 2
                    // is toggled and then "3" is appended.
                    codeView.checkBoxes.get(codeView.code.length()).toggle();
                    if ((codeView.code = Intrinsics.stringPlus(codeView.code, number)).length() == codeView.codeLength) {
                        PFCodeView.Listener listener = codeView.listener;
                        if (listener != null) {
                            listener.onCodeCompleted(codeView.code);
                        }
                    }
                    length = codeView.code.length();
                }
                pinLockFragment.onCodeLengthChanged(length);
            }
        }
    }
}
