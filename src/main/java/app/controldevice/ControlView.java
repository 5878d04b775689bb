/*
 * Declares every call a presenter can make on the device-control screen. ControlViewState
 * implements it by queuing each call and forwarding it to the attached views. The strategy
 * annotations decide which calls a view that attaches later still receives. Methods without an
 * annotation fall back to AddToEndSingleStrategy, set on the interface.
 */
package app.controldevice;

import java.util.List;

import app.alarm.status.DeviceModelState;
import app.alarm.status.ConnectStage;
import app.alarm.status.LocationAddress;
import app.alarm.status.StatusLists;
import app.alarm.status.SystemState;
import app.auth.pinlock.check.SignOutErrorView;
import app.device.config.ConnectionType;
import app.device.event.EventDetail;
import app.list.model.ListItem;
import app.model.command.CommandItem;
import app.scene.Color2;
import app.scene.Transform;
import app.scene.VehicleBinding;
import app.scene.WheelPosition;
import vehicle.control.ComponentType;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

/**
 * Интерфейс активности управления устройством
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ControlView extends SignOutErrorView {
    /**
     * Runs once, so a recreated view does not reopen the dialog.
     */
    @OneExecution
    void showConnectionTypeSelectionDialog(List<? extends ListItem> connectionTypes);

    /**
     * Dropped when no view is attached, and never replayed.
     */
    @Skip
    void resetCamera();

    /**
     * Установить отображаемый статус подключения к устройству
     *
     * @param connectStatus статус подключения к устройству
     */
    void showConnectStatus(ConnectStage connectStatus);

    /**
     * With the default strategy only the latest call is kept for replay.
     */
    void setDeviceName(String deviceName);

    void setConnectionType(ConnectionType connectionType);

    @Skip
    void openMap();

    /**
     * обновить статусы устройства
     *
     * @param statuses модели статусов
     */
    void setDeviceStatuses(StatusLists statuses);

    void hideConnectionTypeButton();

    /**
     * Every call is kept, not just the last one. Colors set for different ComponentType values
     * therefore all reach a recreated view, in call order.
     */
    @AddToEnd
    void setColor(Color2 color, ComponentType colorInfo);

    /**
     * Runs once, either now or on the next attach.
     */
    @OneExecution
    void restart();

    /**
     * Подсвечиваем машину
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void appearVehicle();

    /**
     * Показывает анимацию процесса отправки команды
     */
    void showCommandSendingProgress();

    /**
     * убирает анимацию процесса отправки команды
     */
    void hideCommandSendingProgress();

    /**
     * Like resetCamera, this reaches only the views attached at the moment of the call.
     */
    @Skip
    void trigger(ComponentType trigger);

    @OneExecution
    void showDeviceList();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCommandExecutedSuccessfully();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCommandExecutionError(String errorMessage);

    /**
     * обновить местоположение устройства
     *
     * @param location местоположение устройства
     */
    void setDeviceLocation(LocationAddress location);

    /**
     * обновить основное состояние устройства для вывода пиктограммы состояния
     *
     * @param mainState основное состояние устройства
     */
    void setDeviceMainState(SystemState mainState);

    /**
     * Both values form one stored call, so they are always replayed together.
     */
    void setDeviceModelState(DeviceModelState modelState, WheelPosition deviceModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceEvent(EventDetail deviceEvent);

    /**
     * setControlButtonViews and initControlButtonViews are queued separately, each keeping its own
     * latest value.
     */
    void setControlButtonViews(List<? extends CommandItem> buttonViews);

    void initControlButtonViews(List<? extends CommandItem> buttonViews);

    void showScene(VehicleBinding scene, Transform sceneOptions);
}
