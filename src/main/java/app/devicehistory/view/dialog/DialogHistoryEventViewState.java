/*
 * Moxy view state that records every view call as a ViewCommand under its strategy, runs it on
 * each attached view, and keeps it for views that attach later. The six methods differ only in
 * their tag, their strategy and the call they wrap; every one of them goes through apply.
 */
package app.devicehistory.view.dialog;

import androidx.core.util.Consumer;

import app.device.history.BaseDeviceHistoryEvent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/** Moxy view state for DialogHistoryEventView: each call is kept under its strategy and replayed. */
public class DialogHistoryEventViewState extends MvpViewState<DialogHistoryEventView> implements DialogHistoryEventView {
    /**
     * Order matters: beforeApply queues the command under its strategy first, so with no view
     * attached the command waits and runs on attach. afterApply runs only after every view has had
     * the call, which lets OneExecutionStateStrategy drop it then.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<DialogHistoryEventView> call) {
        ViewCommand<DialogHistoryEventView> command = new ViewCommand<DialogHistoryEventView>(tag, strategy) {
            @Override
            public void apply(DialogHistoryEventView view) {
                call.accept(view);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DialogHistoryEventView view : views) call.accept(view);
        viewCommands.afterApply(command);
    }

    @Override
    public void showEventData(EventData data) {
        // AddToEndSingleStrategy keeps only the newest showEventData, so a recreated view gets the
        // latest data once.
        apply("showEventData", AddToEndSingleStrategy.class, view -> view.showEventData(data));
    }

    @Override
    public void showFirstAddress(String address) {
        apply("showFirstAddress", AddToEndSingleStrategy.class, view -> view.showFirstAddress(address));
    }

    @Override
    public void showSecondAddress(String address) {
        apply("showSecondAddress", AddToEndSingleStrategy.class, view -> view.showSecondAddress(address));
    }

    @Override
    public void onCloseDialog() {
        apply("onCloseDialog", OneExecutionStateStrategy.class, DialogHistoryEventView::onCloseDialog);
    }

    @Override
    public void openMap(BaseDeviceHistoryEvent event) {
        apply("openMap", OneExecutionStateStrategy.class, view -> view.openMap(event));
    }

    @Override
    public void openTrack(BaseDeviceHistoryEvent event) {
        apply("openTrack", OneExecutionStateStrategy.class, view -> view.openTrack(event));
    }
}
