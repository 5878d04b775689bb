/*
 * Handles a dialog click in two steps: it closes the picker's dialog, then reports the color shown
 * in the color view to the selection listener.
 */
package app.ui.colorpicker;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ru.melritra.pandoraevo.apputils.ui.colorPicker.ColorPickerView;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ColorPicker picker;
    public final ColorPicker.ColorSelectedListener listener;
    public final ColorPickerView colorView;

    public ConfirmClickListener(ColorPicker picker,
                                ColorPicker.ColorSelectedListener listener,
                                ColorPickerView colorView) {
        this.picker = picker;
        this.listener = listener;
        this.colorView = colorView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null dialog is skipped, but the listener is still told the color.
        AlertDialog dialog2 = this.picker.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }

        // The color is read at click time, not when this listener was built. colorView must be
        // non-null whenever a listener is set.
        if (this.listener != null) {
            this.listener.onColorSelected(this.colorView.getColor());
        }

    }

}
