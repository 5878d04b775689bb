/*
 * Moxy view contract that adds a goToPinLock command to BaseView.
 */
package app.pin.lock;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PinLockView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToPinLock();
}
