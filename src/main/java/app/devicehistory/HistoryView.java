/*
 * Adds three history actions to the inherited loading, data and error view calls; each one is
 * skipped, not queued, when no view is attached.
 */
package app.devicehistory;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.Skip;

import app.ui.lce.LceView;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface HistoryView<M> extends LceView<M> {
    @Skip
    void showEventOnMap();
    @Skip
    void showTrack(long duration);
    @StateStrategyType(SkipStrategy.class)
    void showEventInfoDialog();
}
