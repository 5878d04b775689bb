/*
 * Callback pair for showing a history event's track or its map position.
 */
package app.devicehistory.view.dialog;

import app.device.history.BaseDeviceHistoryEvent;

public interface EventActionCallbacks {
    void onShowTrack(final BaseDeviceHistoryEvent p0);

    void onShowOnMap(final BaseDeviceHistoryEvent p0);
}
