/*
 * Marks the auth screen's view commands to run once by default rather than be replayed.
 */
package app.auth.view;

import app.auth.pinlock.check.PinLockSignOutView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AuthView extends PinLockSignOutView {
}
