package app.settings.control.state;

import app.auth.pinlock.check.PinLockView;

/**
 * Declares nothing itself. signOut, showErrorToast and goToPinLock, which AppControlViewState
 * overrides, come through PinLockView.
 */
public interface AppControlMvpView extends PinLockView {
}
