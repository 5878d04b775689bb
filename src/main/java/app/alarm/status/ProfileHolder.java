/*
 * Mutable holder for one WheelPosition reference, which stays null until a caller assigns it.
 */
package app.alarm.status;

import app.scene.WheelPosition;

public final class ProfileHolder {
    public WheelPosition profile;
}
