/*
 * Declares the commands the sign-in presenter sends to its screen. Each command is tagged with a
 * Moxy strategy that decides whether it is replayed to a view that attaches later.
 */
package app.feature.signin;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface LoginView extends BaseView {
    /**
     * One-shot commands are dropped after delivery, so a recreated view does not reopen a screen
     * or show an error a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openRegisterView(String email);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openRestorePasswordView(String email);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(Throwable throwable);

    /**
     * Only the latest of each of these stays queued, so a reattached view gets back the current
     * form and animation state.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoginForm();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startAnimation();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startLogin();

    /**
     * This strategy clears every earlier queued command, so after success a new view replays only
     * this one.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void successLogin();
}
