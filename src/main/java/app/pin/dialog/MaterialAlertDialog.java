/*
 * Builds a material-styled AlertDialog from a custom layout with a title, a body and up to three
 * buttons. Each button is wired to one AlertDialogCallback method through the First, Second or
 * ThirdActionClickListener classes. The MaterialAlertDialog instance supplies the context for the
 * builder and the inflater, and it is the object those listeners dismiss. buildAlertDialog$default
 * takes a bit mask that forces chosen optional arguments to null.
 */
package app.pin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogMaterialAlertBinding;

public final class MaterialAlertDialog extends androidx.appcompat.app.AppCompatDialog {
    public final Context context;

    public MaterialAlertDialog(Context context) {
        super(context, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "windowContext");
        this.context = context;
    }

    /**
     * Bits of i null out optional arguments: 8 drops firstOption, 16 drops secondOption, 32 drops
     * thirdOption and 64 drops the callback. For example, i = 40 (8 + 32) keeps only secondOption
     * and gives a dialog with just a negative button. Title and message must be non-null.
     */
    public static androidx.appcompat.app.AppCompatDialog buildAlertDialog$default(
            MaterialAlertDialog materialAlertDialog,
            String title,
            String message,
            Drawable drawable,
            String firstOption,
            String secondOption,
            String thirdOption,
            AlertDialogCallback alertDialogCallback,
            int i
    ) {
        int drawableMask = i & 4;
        String stringValue = (i & 8) != 0 ? null : firstOption;
        String stringValue2 = (i & 16) != 0 ? null : secondOption;
        String stringValue3 = (i & 32) != 0 ? null : thirdOption;
        AlertDialogCallback callback = (i & 64) != 0 ? null : alertDialogCallback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(materialAlertDialog.context);
        View dialogView = LayoutInflater.from(materialAlertDialog.getContext())
                .inflate(R.layout.dialog_material_alert, null);
        DialogMaterialAlertBinding dialogBinding = DialogMaterialAlertBinding
                .bind(dialogView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogBinding, "bind(dialogView)");

        alertDialogBuilder.setView(dialogView);

        // Text goes into the inflated layout's own views, so the builder's title and message are
        // not set.
        dialogBinding.title.setText(title);
        dialogBinding.body.setText(message);

        // The icon view is hidden in every case.
        dialogBinding.icon.setVisibility(View.GONE);

        // firstOption becomes the positive button but triggers onSecondAction through
        // SecondActionClickListener. A null label leaves this button out.
        if (stringValue != null) {
            DialogInterface.OnClickListener secondActionClickListener = new SecondActionClickListener(
                    callback, materialAlertDialog);
            alertDialogBuilder.setPositiveButton(stringValue, secondActionClickListener);
        }

        // secondOption becomes the negative button and triggers onFirstAction.
        if (stringValue2 != null) {
            DialogInterface.OnClickListener firstActionClickListener = new FirstActionClickListener(
                    callback, materialAlertDialog);
            alertDialogBuilder.setNegativeButton(stringValue2, firstActionClickListener);
        }

        // thirdOption becomes the neutral button and triggers onThirdAction.
        if (stringValue3 != null) {
            DialogInterface.OnClickListener thirdClickListener = new ThirdActionClickListener(
                    callback, materialAlertDialog);
            alertDialogBuilder.setNeutralButton(stringValue3, thirdClickListener);
        }

        // The dialog is created but not shown; the caller must call show().
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialogBuilder.create()");
        return alertDialog;
    }

    /**
     * Which method fires depends on the button mapping in buildAlertDialog$default, not on the
     * method names.
     */
    public interface AlertDialogCallback {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }
}
