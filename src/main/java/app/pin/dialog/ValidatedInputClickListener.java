/*
 * Button handler for EditValueDialog that checks the latest text before accepting it. The text
 * comes from a shared Ref.ObjectRef holder that ValidatingTextWatcher updates on every edit, so
 * both classes read the same value. Input is rejected when a pattern is set and the whole text
 * does not match it, or when the text is longer than maxLength. A rejection shows errorMessage on
 * the input layout, shakes the field and skips the dismiss. Accepted input goes to the callback,
 * if there is one, and then the dialog is dismissed.
 */
package app.pin.dialog;

import android.content.DialogInterface;
import java.util.regex.Pattern;
import ru.melritra.pandoraevo.databinding.DialogEditStringValueBinding;
import kotlin.jvm.internal.Ref;

public final class ValidatedInputClickListener implements DialogInterface.OnClickListener {
    public final Pattern pattern;
    /**
     * Shared mutable holder. Its element must be non-null when a click arrives, because both the
     * matcher and the length check read it.
     */
    public final Ref.ObjectRef<String> currentValue;
    public final int maxLength;
    public final EditValueDialog dialog;
    public final String errorMessage;
    public final EditValueDialog.ValueCallback callback;

    public ValidatedInputClickListener(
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
    public final void onClick(DialogInterface dialog, int id) {
        Pattern pattern = this.pattern;
        Ref.ObjectRef<String> currentValue = this.currentValue;
        int maxLength = this.maxLength;
        EditValueDialog dialog2 = this.dialog;
        String errorMessage = this.errorMessage;
        EditValueDialog.ValueCallback callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentValue, "$currentValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
        // matches() requires the whole string to match, and a null pattern skips that check.
        // Example: with pattern [0-9]+ and maxLength 4, "12345" fails on length, "12a" fails on
        // the pattern, and "1234" is accepted.
        if ((pattern != null && !pattern.matcher(currentValue.element).matches()) || currentValue.element.length() > maxLength) {
            DialogEditStringValueBinding dialogEditStringValueBinding = dialog2.binding;
            if (dialogEditStringValueBinding != null) {
                dialogEditStringValueBinding.editLayout.setErrorEnabled(true);
                DialogEditStringValueBinding dialogEditStringValueBinding2 = dialog2.binding;
                if (dialogEditStringValueBinding2 != null) {
                    dialogEditStringValueBinding2.editLayout.setError(errorMessage);
                    dialog2.shakeInput();
                    // Returning here skips the dismiss below, so the stored dialog object is not
                    // dismissed.
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (callback != null) {
            // The callback runs before the dismiss; if it is null, accepted input only closes the
            // dialog.
            callback.onValueEntered(currentValue.element);
        }
        dialog2.dismiss();
    }
}
