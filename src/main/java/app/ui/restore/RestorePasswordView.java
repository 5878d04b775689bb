/*
 * Moxy view contract for the password-restore screen. It adds restore progress, success, form,
 * error and animation calls to BaseView, with a queue strategy chosen per method.
 */
package app.ui.restore;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.ui.base.fragment.BaseView;

public interface RestorePasswordView extends BaseView
{
    @StateStrategyType(AddToEndSingleStrategy.class)
    void startRestore();

    /**
     * Single-state, so a success clears all queued calls and a reattached view shows only the
     * success for that email.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void successRestorePassword(String email);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRestoreForm();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(Throwable error);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startAnimation();
}
