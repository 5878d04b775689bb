/*
 * Moxy view contract for the main screen that adds update-dialog and update-result calls to
 * LceView; commands are kept for reattached views by default, but the four update calls are
 * delivered only once.
 */
package app.velrovia;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface VelroViaView<M> extends LceView<M> {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideUpdateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateError(Throwable e);
}
