/*
 * Moxy view contract extending PinLockView with signOut; its single-state strategy lets a signOut
 * command replace everything queued for the view.
 */
package app.auth.pinlock.check;

import app.pin.lock.PinLockView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface PinLockSignOutView extends PinLockView {
    @StateStrategyType(SingleStateStrategy.class)
    void signOut();
}
