/*
 * Moxy view contract for the splash screen, covering navigation, the start animation and a
 * root-device error.
 */
package app.splash.state;

import app.auth.pinlock.check.SignOutErrorView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Commands run once by default; the two AddToEndSingle methods instead keep their latest call for
 * views that attach later.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface SplashView extends SignOutErrorView {

	@StateStrategyType(value = AddToEndSingleStrategy.class)
	void showRootDeviceError();

	void openMainActivity();

	@StateStrategyType(value = AddToEndSingleStrategy.class)
	void startAnimation();

	void openDeviceActivity();

	void openLoginActivity();
}
