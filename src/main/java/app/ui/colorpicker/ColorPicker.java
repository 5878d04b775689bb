/*
 * Holds the settings for a color picker dialog. ColorPickerBuilder gathers the settings with
 * defaults, and the ColorPicker constructor copies them into its own fields. The click listeners
 * read the dialog field to dismiss it; the constructor leaves it null, and dismissal is skipped
 * while it stays null.
 */
package app.ui.colorpicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ColorPicker {

    public AlertDialog dialog;

    public int color;

    public boolean showPreview;

    public String title;

    public boolean showHex;

    public String positiveText;

    public String negativeText;

    public Context context;

    public ColorPicker(ColorPickerBuilder colorPickerBuilder, DismissClickListener listener) {
        this.context = colorPickerBuilder.context;
        this.color = colorPickerBuilder.color;
        this.showPreview = colorPickerBuilder.showPreview;
        this.title = colorPickerBuilder.title;
        this.positiveText = colorPickerBuilder.positiveText;
        this.negativeText = colorPickerBuilder.negativeText;
        this.showHex = colorPickerBuilder.showHex;

    }

    /**
     * Subclasses must also implement onColorChanged from ColorChangeListener. ConfirmClickListener
     * calls onColorSelected with the color view's current color when it handles a dialog click.
     */
    public abstract static class ColorSelectedListener implements ColorChangeListener {
        public abstract void onColorSelected(int color);

    }

    public static class ColorPickerBuilder {
        public Context context;

        /**
         * Starting color as a packed int, copied into ColorPicker.color by the constructor.
         */
        public int color = -65281;


        public boolean showPreview;

        public String title;

        public boolean showAlpha;

        public boolean showHex;

        public String positiveText;

        public String negativeText;

        /**
         * Defaults: preview, alpha and hex are all enabled, and the title and both button labels
         * get fixed strings.
         */
        public ColorPickerBuilder(Context context) {
            this.context = context;
            this.showPreview = true;
            this.title = "ColorPicker";
            this.positiveText = "OK";
            this.negativeText = "Cancel";
            this.showAlpha = true;
            this.showHex = true;
        }
    }
}
