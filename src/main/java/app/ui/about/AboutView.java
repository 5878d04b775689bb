package app.ui.about;

import app.auth.pinlock.check.PinLockView;

/**
 * Declares no methods; every command it handles comes through PinLockView.
 */
public interface AboutView extends PinLockView {
}
