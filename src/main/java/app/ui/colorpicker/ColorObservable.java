/*
 * Exposes the current color and lets callers register or unregister color-change listeners.
 */
package app.ui.colorpicker;

public interface ColorObservable {

    int getColor();

    void addListener(ColorChangeListener listener);

    void removeListener(ColorChangeListener listener);
}
