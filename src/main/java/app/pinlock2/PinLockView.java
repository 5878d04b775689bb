/*
 * Lists the commands a presenter sends to the PIN screen, each tagged with a Moxy strategy. An
 * AddToEndSingle command keeps only its latest call and replays it to a reattached view.
 * OneExecution commands, such as navigation and closing, run once and are not replayed.
 */
package app.pinlock2;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The PIN screen: asks for the PIN, or has one created, and reports the outcome.
 */
public interface PinLockView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPinLock(boolean cancelable, String correctPinCode);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPinCreation();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToUnlockedActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFinishResultFail();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void returnToAppStartScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeApp();
}
