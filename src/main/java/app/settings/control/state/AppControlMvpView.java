/*
 * Marker view type for the control screen that adds nothing to the pin-lock sign-out view it
 * extends.
 */
package app.settings.control.state;

import app.auth.pinlock.check.PinLockSignOutView;

public interface AppControlMvpView extends PinLockSignOutView {
}
