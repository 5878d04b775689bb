/*
 * Moxy view contract for screens that show loaded data and device delete and update results. Each
 * method's annotation sets how its command is kept for views that attach later.
 */
package app.device.profile;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.ui.lce.LceView;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface DeviceListView<M> extends LceView<M> {
    @StateStrategyType(value = SingleStateStrategy.class)
    void showSuccessDeletedAndCloseWindow();

    @StateStrategyType(value = SingleStateStrategy.class)
    void showSuccessDeletedWithClearWindowTask();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showSuccessUpdated();

    /**
     * startUpdate and hideUpdate each keep only their latest call, moved to the end of the queue.
     * On replay, whichever came last is applied after the other.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void startUpdate();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void hideUpdate();
}
