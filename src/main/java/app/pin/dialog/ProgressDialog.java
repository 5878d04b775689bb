/*
 * Produces an AlertDialog whose content is a progress layout showing a message from the caller.
 * The ProgressDialog instance only supplies the context used by the builder and the inflater.
 */
package app.pin.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogMaterialProgressBinding;

public final class ProgressDialog extends androidx.appcompat.app.AppCompatDialog {
    public final Context context;

    public ProgressDialog(Context context) {
        super(context, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "windowContext");
        this.context = context;
    }

    /**
     * Returns a new, unshown dialog on each call, and message must be non-null. No buttons are
     * added, so closing it is left to the caller or to the dialog's cancel handling.
     */
    public final androidx.appcompat.app.AlertDialog buildProgressDialog(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Inflated with a null parent because the built dialog hosts the view.
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_material_progress, null);
        DialogMaterialProgressBinding dialogBinding = DialogMaterialProgressBinding
                .bind(dialogView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogBinding, "bind(dialogView)");

        alertDialogBuilder.setView(dialogView);
        dialogBinding.message.setText(message);

        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialogBuilder.create()");

        return alertDialog;
    }
}
