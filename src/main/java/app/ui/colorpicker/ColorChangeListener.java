/*
 * Receives each new color along with the two flags given to the sender's setColor call.
 */
package app.ui.colorpicker;

public interface ColorChangeListener {
    void onColorChanged(int color, boolean alpha, boolean fromUser);


}
