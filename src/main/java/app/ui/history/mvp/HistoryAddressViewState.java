/*
 * Moxy view state behind HistoryAddressView. setEventAddress wraps the address in a
 * SetEventAddressCommand, queues it, forwards it to each attached view, and hands it back to the
 * queue so the one-execution strategy drops it after delivery.
 */
package app.ui.history.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HistoryAddressViewState extends MvpViewState<HistoryAddressView> implements HistoryAddressView {

    @Override
    public void setEventAddress(String address) {
        HistoryAddressViewState.SetEventAddressCommand command = new HistoryAddressViewState.SetEventAddressCommand(address);
        // Queued before the no-view check, so an address sent while no view is attached waits for
        // the next attach.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }
        for (HistoryAddressView view : this.views) {
            view.setEventAddress(address);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the address so a view that attaches later can receive it through apply.
     */
    public class SetEventAddressCommand extends ViewCommand<app.ui.history.mvp.HistoryAddressView> {
        public final String address;

        public SetEventAddressCommand(String address) {
            super("setEventAddress", OneExecutionStateStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(app.ui.history.mvp.HistoryAddressView view) {
            view.setEventAddress(this.address);
        }
    }
}
