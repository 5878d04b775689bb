/*
 * Keyboard-action counterpart of ValidatedInputClickListener for the EditValueDialog input. On
 * action id 6 it applies the same pattern and length checks to the shared text holder. Rejected
 * text gets errorMessage and a shake, and the method returns true so the action counts as handled.
 * Accepted text goes to the callback, if set, then the dialog is dismissed and false is returned.
 * Any other action id returns false without any checks.
 */
package app.pin.dialog;

import android.view.KeyEvent;
import android.widget.TextView;
import java.util.regex.Pattern;
import ru.melritra.pandoraevo.databinding.DialogEditStringValueBinding;
import kotlin.jvm.internal.Ref;

public final class ValidatedInputEditorActionListener implements TextView.OnEditorActionListener {
    public final Pattern pattern;
    public final Ref.ObjectRef<String> currentValue;
    public final int maxLength;
    public final EditValueDialog dialog;
    public final String errorMessage;
    public final EditValueDialog.ValueCallback callback;

    public ValidatedInputEditorActionListener(
            Pattern pattern,
            Ref.ObjectRef<String> value,
            int maxLength,
            EditValueDialog dialog,
            String errorMessage,
            EditValueDialog.ValueCallback callback
    ) {
        this.pattern = pattern;
        currentValue = value;
        this.maxLength = maxLength;
        this.dialog = dialog;
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Pattern pattern = this.pattern;
        Ref.ObjectRef<String> currentValue = this.currentValue;
        int maxLength = this.maxLength;
        EditValueDialog dialog2 = this.dialog;
        String errorMessage = this.errorMessage;
        EditValueDialog.ValueCallback callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentValue, "$currentValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
        // Only action id 6 is validated; every other editor action falls through to the final
        // return false.
        if (actionId == 6) {
            // Same rule as the button path. For example, maxLength 3 rejects "abcd" even when the
            // pattern matches; a null pattern leaves only the length check.
            if ((pattern != null && !pattern.matcher(currentValue.element).matches()) || currentValue.element.length() > maxLength) {
                DialogEditStringValueBinding dialogEditStringValueBinding = dialog2.binding;
                if (dialogEditStringValueBinding != null) {
                    dialogEditStringValueBinding.editLayout.setErrorEnabled(true);
                    DialogEditStringValueBinding dialogEditStringValueBinding2 = dialog2.binding;
                    if (dialogEditStringValueBinding2 != null) {
                        dialogEditStringValueBinding2.editLayout.setError(errorMessage);
                        dialog2.shakeInput();
                        // True marks the action as consumed, so the editor skips its default
                        // handling for it.
                        return true;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (callback != null) {
                callback.onValueEntered(currentValue.element);
            }
            dialog2.dismiss();
            // False after the dismiss leaves the action unconsumed, so the editor may still apply
            // its default handling.
            return false;
        }
        return false;
    }
}
