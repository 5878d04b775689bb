/*
 * Moxy view state that stands in for every attached FinishAddressView. Each call becomes a
 * SetFinishAddressCommand, goes to the command queue, is forwarded to each attached view, and is
 * then handed back to the queue. Under OneExecutionStateStrategy, a command sent while no view is
 * attached waits in the queue, and afterApply drops it once it has been delivered.
 */
package app.ui.history.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FinishAddressViewState extends MvpViewState<FinishAddressView> implements FinishAddressView {

    @Override
    public void setFinishAddress(String finishAddress) {
        FinishAddressViewState.SetFinishAddressCommand command = new FinishAddressViewState.SetFinishAddressCommand(finishAddress);
        // beforeApply must run before the no-view check so the command is queued even when nothing
        // is attached yet.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        for (FinishAddressView view : this.views) {
            view.setFinishAddress(finishAddress);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the address so the queue can apply it later to a view that attaches after the call.
     */
    public class SetFinishAddressCommand extends ViewCommand<app.ui.history.mvp.FinishAddressView> {
        public final String finishAddress;

        public SetFinishAddressCommand(String finishAddress) {
            super("setFinishAddress", OneExecutionStateStrategy.class);
            this.finishAddress = finishAddress;
        }

        @Override
        public void apply(app.ui.history.mvp.FinishAddressView view) {
            view.setFinishAddress(this.finishAddress);
        }
    }
}
