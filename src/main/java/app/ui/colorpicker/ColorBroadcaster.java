/*
 * Keeps the current color and pushes each change to the registered listeners, in the order they
 * were added.
 */
package app.ui.colorpicker;

import java.util.ArrayList;
import java.util.List;

public class ColorBroadcaster implements ColorObservable {

    /**
     * There is no duplicate check, so a listener added twice is called twice per change and needs
     * two removals.
     */
    public List<ColorChangeListener> listeners = new ArrayList<>();
    public int color;

    /**
     * The color is stored before listeners are notified, so a listener that calls getColor sees
     * the new value.
     */
    public void setColor(int color, boolean alpha, boolean fromUser) {
        this.color = color;

        for (ColorChangeListener listener : listeners) {
            listener.onColorChanged(color, alpha, fromUser);
        }
    }

    @Override
    public void removeListener(ColorChangeListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    @Override
    public void addListener(ColorChangeListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public int getColor() {
        return color;
    }

}
