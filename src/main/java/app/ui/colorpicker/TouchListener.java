/*
 * Receives a touch event, such as one that ClickThrottle lets through.
 */
package app.ui.colorpicker;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent motionEvent);

}
