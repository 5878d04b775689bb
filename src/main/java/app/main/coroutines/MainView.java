/*
 * The view contract of the main screen, adding back-press and app-close commands to the sign-out
 * view it extends.
 */
package app.main.coroutines;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.auth.pinlock.check.PinLockSignOutView;

/**
 * The interface-level strategy makes each command run once on the attached view and not replay
 * after a later re-attach.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface MainView extends PinLockSignOutView {
    void showClickBackAgain();

    void closeApp();
}
