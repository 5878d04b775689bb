/*
 * Moxy view contract for the about screen. It inherits every call from PinLockSignOutView and
 * declares none of its own.
 */
package app.ui.about;

import app.auth.pinlock.check.PinLockSignOutView;

public interface AboutView extends PinLockSignOutView {
}
