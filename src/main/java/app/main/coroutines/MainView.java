package app.main.coroutines;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.core.client.ui.common.view.PinLockView;

/**
 * Methods without their own strategy annotation run once per call and are not replayed when a view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface MainView extends PinLockView {
    void showClickBackAgain();

    void closeApp();
}
