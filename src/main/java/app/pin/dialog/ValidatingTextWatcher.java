/*
 * Live validator for the EditValueDialog input. On every text change it checks the new text
 * against the optional pattern and maxLength, shows or clears the error on the input layout, and
 * copies the text into the Ref.ObjectRef holder shared with the click and editor-action listeners.
 * That copy is what those listeners validate, so the watcher must be attached for them to see
 * current input. Only onTextChanged does any work.
 */
package app.pin.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import java.util.regex.Pattern;
import ru.melritra.pandoraevo.databinding.DialogEditStringValueBinding;
import kotlin.jvm.internal.Ref;

public final class ValidatingTextWatcher implements TextWatcher {
    public final Pattern pattern;
    public final int maxLength;
    public final EditValueDialog dialog;
    public final String errorMessage;
    /**
     * Written after every change, valid or not, so invalid text is still there for the submit
     * paths to reject.
     */
    public final Ref.ObjectRef<String> currentValue;

    public ValidatingTextWatcher(
            Pattern pattern,
            int maxLength,
            EditValueDialog dialog,
            String errorMessage,
            Ref.ObjectRef<String> value
    ) {
        this.pattern = pattern;
        this.maxLength = maxLength;
        this.dialog = dialog;
        this.errorMessage = errorMessage;
        this.currentValue = value;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Pattern pattern = this.pattern;
        int maxLength = this.maxLength;
        EditValueDialog dialog = this.dialog;
        String errorMessage = this.errorMessage;
        // Reads the binding on every change, so the binding must be assigned before the first
        // keystroke reaches this watcher.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");

        // Example: with maxLength 5, typing a sixth character turns the error on, and deleting it
        // runs the else branch, which hides the error again.
        if ((pattern != null && !pattern.matcher(charSequence.toString()).matches())
                || charSequence.toString().length() > maxLength) {
            DialogEditStringValueBinding dialogEditStringValueBinding = dialog.binding;
            if (dialogEditStringValueBinding != null) {
                dialogEditStringValueBinding.editLayout.setErrorEnabled(true);
                DialogEditStringValueBinding dialogEditStringValueBinding2 = dialog.binding;
                if (dialogEditStringValueBinding2 != null) {
                    dialogEditStringValueBinding2.editLayout.setError(errorMessage);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DialogEditStringValueBinding dialogEditStringValueBinding = dialog.binding;
            if (dialogEditStringValueBinding != null) {
                // Switching error mode off removes the error left by earlier invalid text.
                dialogEditStringValueBinding.editLayout.setErrorEnabled(false);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Stored after the error state is updated, for both outcomes.
        this.currentValue.element = charSequence.toString();
    }
}
