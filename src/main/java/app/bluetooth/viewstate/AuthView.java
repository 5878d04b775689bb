/*
 * Auth screen view contract for Moxy, taking its methods from PinLockView and queuing commands
 * add-to-end-single.
 */
package app.bluetooth.viewstate;

import app.auth.pinlock.check.PinLockView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AuthView extends PinLockView {

}
