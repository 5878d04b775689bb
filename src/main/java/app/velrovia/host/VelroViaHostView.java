/*
 * Host screen view contract; its whole API is inherited from PinLockSignOutView.
 */
package app.velrovia.host;

import app.auth.pinlock.check.PinLockSignOutView;

public interface VelroViaHostView extends PinLockSignOutView {

}
