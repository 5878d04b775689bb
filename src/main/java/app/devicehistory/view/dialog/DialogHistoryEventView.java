package app.devicehistory.view.dialog;

import app.device.history.BaseDeviceHistoryEvent;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The event dialog: its data and addresses are kept for a recreated view; closing and opening the
 * map or the track happen once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface DialogHistoryEventView extends MvpView {
    void showEventData(EventData data);

    void showFirstAddress(String address);

    void showSecondAddress(String address);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onCloseDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMap(BaseDeviceHistoryEvent event);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openTrack(BaseDeviceHistoryEvent event);
}
