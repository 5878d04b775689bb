/*
 * Dialog for editing one string value. It holds the view binding that the validating listeners in
 * this package read to show errors, and it shakes the input field when they reject input. The
 * binding field must be assigned before shakeInput or any validator reads it, because each read
 * throws an uninitialized-property exception while it is null. ValueCallback receives the text
 * once a validator accepts it.
 */
package app.pin.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.appcompat.app.AppCompatDialog;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogEditStringValueBinding;

public final class EditValueDialog extends AppCompatDialog {
    public static final int defaultFlags = 0;
    public final Context context;
    /**
     * Not set by this class. It must be assigned before use, since every read here throws while it
     * is still null.
     */
    public DialogEditStringValueBinding binding;

    public EditValueDialog(Context context) {
        super(context, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "windowContext");
        this.context = context;
    }

    public final void shakeInput() {
        DialogEditStringValueBinding dialogEditStringValueBinding = binding;
        if (dialogEditStringValueBinding != null) {
            // Cancels any shake that is still running, so the new shake starts from its first
            // frame.
            dialogEditStringValueBinding.value.clearAnimation();
            Animation shakeAnimation = AnimationUtils.loadAnimation(
                    getContext(), R.anim.edit_shake);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shakeAnimation, "loadAnimation(context, R.anim.edit_shake)");
            DialogEditStringValueBinding dialogEditStringValueBinding2 = binding;
            if (dialogEditStringValueBinding2 != null) {
                dialogEditStringValueBinding2.value.startAnimation(shakeAnimation);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public interface ValueCallback {
        /**
         * Called when a valid value is confirmed
         *
         * @param value Entered value
         */
        void onValueEntered(String value);
    }
}
