/*
 * Moxy view contract for the main screen, generic in its data type M and extending
 * SignOutErrorView. Methods default to one-time execution. setData keeps only the newest state,
 * and askEngineType keeps one pending request at the end of the queue.
 */
package app.ui.state;

import app.auth.pinlock.check.SignOutErrorView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface MainView<M> extends SignOutErrorView {
	@OneExecution
	void showFirstStartPrompt();

	@StateStrategyType(SingleStateStrategy.class)
	void setData(M data);

	@AddToEndSingle
	void askEngineType();

	@OneExecution
	void showModelConfiguration();

	@OneExecution
	void showComingSoonInfo();
}
