/*
 * Lists the screen commands the sign-up presenter sends. The strategies decide what Moxy replays
 * to a re-attached view: startRegister, startAnimation and showRegisterForm each keep only their
 * latest call, successRegister replaces the whole queue, and errors are delivered once.
 */
package app.account.signup.secondpage;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface SignUpSecondView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startRegister();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(Throwable throwable);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startAnimation();

    @StateStrategyType(SingleStateStrategy.class)
    void successRegister(String email);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRegisterForm();
}
