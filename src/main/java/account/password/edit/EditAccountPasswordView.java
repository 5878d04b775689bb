/*
 * Callbacks the password presenter drives on the screen, on top of the sign-out and error calls
 * inherited from SignOutErrorView. All four use the one-execution strategy, the two loading ones
 * through the interface-level annotation.
 */
package account.password.edit;

import app.auth.pinlock.check.SignOutErrorView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface EditAccountPasswordView extends SignOutErrorView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateError(Throwable throwable);

    void showUpdateLoading();

    void hideUpdateLoading();
}
