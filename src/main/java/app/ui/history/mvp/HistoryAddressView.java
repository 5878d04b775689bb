/*
 * A Moxy view for delivering an event's address; the one-execution strategy keeps a delivered
 * address from being replayed when a view attaches again.
 */
package app.ui.history.mvp;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface HistoryAddressView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setEventAddress(String address);
}
