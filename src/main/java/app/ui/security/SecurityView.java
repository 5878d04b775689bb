/*
 * Moxy view contract for the security screen. It declares no methods of its own and is marked with
 * OneExecutionStateStrategy at type level.
 */
package app.ui.security;

import app.auth.pinlock.check.PinLockSignOutView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface SecurityView extends PinLockSignOutView {
}
