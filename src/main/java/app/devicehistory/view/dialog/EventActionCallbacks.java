package app.devicehistory.view.dialog;

import app.device.history.BaseDeviceHistoryEvent;

/**
 * Both callbacks receive the history event the chosen action applies to.
 */
public interface EventActionCallbacks {
    void onEventPrimary(final BaseDeviceHistoryEvent p0);

    void onEventSecondary(final BaseDeviceHistoryEvent p0);
}
