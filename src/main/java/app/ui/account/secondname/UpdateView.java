/*
 * View contract for an editing screen that adds update success, error and loading callbacks to the
 * LceView contract.
 */
package app.ui.account.secondname;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The type-level one-shot strategy also covers showUpdateLoading and hideUpdateLoading, which
 * carry no annotation of their own.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface UpdateView<M> extends LceView<M> {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateError(Throwable error);

    void showUpdateLoading();

    void hideUpdateLoading();
}
