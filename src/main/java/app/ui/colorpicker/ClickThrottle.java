/*
 * Passes touch events on to the listener, dropping any event that arrives within minIntervalMillis
 * of the last one it forwarded.
 */
package app.ui.colorpicker;

import android.view.MotionEvent;

public class ClickThrottle {
    public long lastEventTime = 0L;
    public int minIntervalMillis = 16;

    public TouchListener listener;

    public ClickThrottle(TouchListener listener) {
        this.minIntervalMillis = 16;

        this.listener = listener;
    }

    public void dispatch(MotionEvent event) {
        if (this.listener == null) {

            return;
        } else {
            long time = System.currentTimeMillis();
            // Example with 16 ms: if the last event went through at 1000, an event at 1016 is
            // dropped (16 <= 16) and one at 1017 is forwarded. The starting value of 0 lets the
            // first event through.
            if (time - this.lastEventTime <= (long) this.minIntervalMillis) {
                return;
            }

            this.lastEventTime = time;
            this.listener.onTouch(event);
        }

    }

}
