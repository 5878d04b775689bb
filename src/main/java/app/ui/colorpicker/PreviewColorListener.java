/*
 * Paints a view's background with each new color, but only while the picker's showHex flag is set.
 * The two flags passed with the color are ignored.
 */
package app.ui.colorpicker;

import android.view.View;

public class PreviewColorListener implements ColorChangeListener {
    public final View view;
    public final ColorPicker picker;

    @Override
    public void onColorChanged(int color, boolean alpha, boolean fromUser) {
        if (picker.showHex) {
            view.setBackgroundColor(color);
        }

    }

    public PreviewColorListener(ColorPicker picker, View view) {
        this.picker = picker;
        this.view = view;
    }

}
