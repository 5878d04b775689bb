/*
 * Commands the registration screen accepts; by default each is delivered once and then dropped,
 * unless a method names another strategy.
 */
package app.auth.signup.register;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface RegisterView extends BaseView
{

    /**
     * AddToEndSingle keeps the latest call, so a recreated view replays it, for example after
     * rotation.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void startAnimation();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openNewWindow(String address, String message, String title);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRegisterForm();
}
