/*
 * Closes the picker's dialog on a dialog click without reporting any color. Does nothing while the
 * dialog field is null.
 */
package app.ui.colorpicker;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final ColorPicker picker;

    public DismissClickListener(ColorPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog dialog2 = this.picker.dialog;
        if (dialog2 != null) {

            dialog2.dismiss();
        }
    }

}
