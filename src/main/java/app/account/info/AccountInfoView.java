/*
 * Account info view contract; adds nothing to LceView except OneExecutionStateStrategy as the
 * default for its commands.
 */
package app.account.info;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AccountInfoView<M> extends LceView<M> {
}
