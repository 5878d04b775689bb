/*
 * Records every ControlView call a presenter makes and forwards it to the attached views, so a
 * view that attaches later or is recreated still gets the calls it needs. Each override first
 * wraps its arguments in a matching ViewCommand and passes it to viewCommands.beforeApply, where
 * that command's strategy stores it, replaces an older one, or ignores it. Only if at least one
 * view is attached does the override then call the same method on every view in views, and
 * afterwards call afterApply so one-shot commands can be dropped. When no view is attached the
 * override returns after beforeApply, leaving whatever was queued to be replayed on attach. Each
 * nested command class keeps its arguments in final fields, and its apply repeats the call on a
 * single view.
 */
package app.controldevice;

import java.util.List;

import app.alarm.status.ConnectStage;
import app.alarm.status.DeviceModelState;
import app.alarm.status.LocationAddress;
import app.alarm.status.StatusLists;
import app.alarm.status.SystemState;
import app.device.config.ConnectionType;
import app.device.event.EventDetail;
import app.list.model.ListItem;
import app.model.command.CommandItem;
import app.scene.Color2;
import app.scene.Transform;
import app.scene.VehicleBinding;
import app.scene.WheelPosition;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import vehicle.control.ComponentType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands come from MvpViewState. The strategy class passed to each command
 * constructor, not the annotation on ControlView, decides how that command is stored here, so the
 * two must be changed together.
 */
public class ControlViewState extends MvpViewState<ControlView> implements ControlView {
    /**
     * AddToEndSingleStrategy removes any queued command of the same class and appends this one, so
     * repeated calls leave a single entry to replay.
     */
    @Override
    public void hideConnectionTypeButton() {
        HideConnectionTypeButtonCommand hideConnectionTypeButtonCommand = new HideConnectionTypeButtonCommand();
        // This must come before the view check. It is the only step that records the call when no
        // view is attached, and it is what queues one-shot commands for the next attach.
        viewCommands.beforeApply(hideConnectionTypeButtonCommand);

        // Returning here skips afterApply, so whatever beforeApply queued stays queued until a
        // view attaches and the queue is replayed to it.
        if (hasNotView()) {
            return;
        }

        // views may hold several attached views, and each one receives the same arguments.
        for (ControlView controlView : views) {
            controlView.hideConnectionTypeButton();
        }

        // This runs only after every view has handled the call. OneExecutionStateStrategy removes
        // its command at this point, while the storing strategies leave their command in place.
        viewCommands.afterApply(hideConnectionTypeButtonCommand);
    }

    /**
     * SignOutCommand uses SingleStateStrategy, so beforeApply clears every queued command and
     * keeps only this one. A view attaching after sign-out receives signOut and none of the
     * earlier status, name or scene calls.
     */
    @Override
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    /**
     * This is a one-shot command. With no view attached, the restart waits in the queue and runs
     * once on the next attach. With views attached, afterApply drops it, so a later recreation
     * does not restart again.
     */
    @Override
    public void restart() {
        RestartCommand restartCommand = new RestartCommand();
        viewCommands.beforeApply(restartCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.restart();
        }

        viewCommands.afterApply(restartCommand);
    }

    /**
     * Success and error feedback are one-shot, so a recreated view does not show an old result a
     * second time.
     */
    @Override
    public void showCommandExecutedSuccessfully() {
        ShowCommandExecutedSuccessfullyCommand showCommandExecutedSuccessfullyCommand = new ShowCommandExecutedSuccessfullyCommand();
        viewCommands.beforeApply(showCommandExecutedSuccessfullyCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showCommandExecutedSuccessfully();
        }

        viewCommands.afterApply(showCommandExecutedSuccessfullyCommand);
    }

    /**
     * errorMessage is captured in the command. A message raised while no view is attached is
     * therefore still shown once, with the same text, when a view attaches.
     */
    @Override
    public void showCommandExecutionError(String errorMessage) {
        ShowCommandExecutionErrorCommand showCommandExecutionErrorCommand = new ShowCommandExecutionErrorCommand(errorMessage);
        viewCommands.beforeApply(showCommandExecutionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showCommandExecutionError(errorMessage);
        }

        viewCommands.afterApply(showCommandExecutionErrorCommand);
    }

    /**
     * After two calls with different stages only the second stays queued, so a newly attached view
     * shows the current stage rather than the history.
     */
    @Override
    public void showConnectStatus(ConnectStage connectStatus) {
        ShowConnectStatusCommand showConnectStatusCommand = new ShowConnectStatusCommand(connectStatus);
        viewCommands.beforeApply(showConnectStatusCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showConnectStatus(connectStatus);
        }

        viewCommands.afterApply(showConnectStatusCommand);
    }

    /**
     * Only the latest connection type is kept and replayed to each newly attached view.
     */
    @Override
    public void setConnectionType(ConnectionType connectionType) {
        SetConnectionTypeCommand setConnectionTypeCommand = new SetConnectionTypeCommand(connectionType);
        viewCommands.beforeApply(setConnectionTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setConnectionType(connectionType);
        }

        viewCommands.afterApply(setConnectionTypeCommand);
    }

    /**
     * TriggerCommand uses SkipStrategy, so beforeApply stores nothing. With no view attached the
     * trigger is lost, and no recreated view ever replays it.
     */
    @Override
    public void trigger(ComponentType trigger) {
        TriggerCommand triggerCommand = new TriggerCommand(trigger);
        viewCommands.beforeApply(triggerCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.trigger(trigger);
        }

        viewCommands.afterApply(triggerCommand);
    }

    /**
     * The command keeps the StatusLists reference it was given rather than a copy, so a replay
     * shows that object as it is at replay time.
     */
    @Override
    public void setDeviceStatuses(StatusLists statuses) {
        SetDeviceStatusesCommand setDeviceStatusesCommand = new SetDeviceStatusesCommand(statuses);
        viewCommands.beforeApply(setDeviceStatusesCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setDeviceStatuses(statuses);
        }

        viewCommands.afterApply(setDeviceStatusesCommand);
    }

    /**
     * One-shot navigation: the device list opens once, either now or on the next attach, and not
     * again after recreation.
     */
    @Override
    public void showDeviceList() {
        ShowDeviceListCommand showDeviceListCommand = new ShowDeviceListCommand();
        viewCommands.beforeApply(showDeviceListCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showDeviceList();
        }

        viewCommands.afterApply(showDeviceListCommand);
    }

    /**
     * Only the latest device name is replayed.
     */
    @Override
    public void setDeviceName(String deviceName) {
        SetDeviceNameCommand setDeviceNameCommand = new SetDeviceNameCommand(deviceName);
        viewCommands.beforeApply(setDeviceNameCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setDeviceName(deviceName);
        }

        viewCommands.afterApply(setDeviceNameCommand);
    }

    /**
     * scene and sceneOptions travel in one command. A replay therefore always restores them as a
     * matching pair, and a newer pair replaces the older one.
     */
    @Override
    public void showScene(VehicleBinding scene, Transform sceneOptions) {
        ShowSceneCommand showSceneCommand = new ShowSceneCommand(scene, sceneOptions);
        viewCommands.beforeApply(showSceneCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showScene(scene, sceneOptions);
        }

        viewCommands.afterApply(showSceneCommand);
    }

    /**
     * Its command class differs from the one setControlButtonViews uses, so the latest of each
     * stays queued side by side. On replay they run in the order of their most recent calls,
     * because each replace step moves the new entry to the end.
     */
    @Override
    public void initControlButtonViews(List<? extends CommandItem> buttonViews) {
        InitControlButtonViewsCommand initControlButtonViewsCommand = new InitControlButtonViewsCommand(buttonViews);
        viewCommands.beforeApply(initControlButtonViewsCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.initControlButtonViews(buttonViews);
        }

        viewCommands.afterApply(initControlButtonViewsCommand);
    }

    /**
     * Declared by a parent view interface. Its one-shot command means an error raised while no
     * view is attached is shown once on the next attach.
     */
    @Override
    public void showError(Throwable error, ToastAlignment errorType, ToastLength errorCause) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(error, errorType, errorCause);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showError(error, errorType, errorCause);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    /**
     * Show and hide progress use separate command classes, each kept once. Whichever was called
     * most recently sits later in the queue, so a replay ends in the latest progress state.
     */
    @Override
    public void showCommandSendingProgress() {
        ShowCommandSendingProgressCommand showCommandSendingProgressCommand = new ShowCommandSendingProgressCommand();
        viewCommands.beforeApply(showCommandSendingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showCommandSendingProgress();
        }

        viewCommands.afterApply(showCommandSendingProgressCommand);
    }

    /**
     * Only the newest location stays queued for replay.
     */
    @Override
    public void setDeviceLocation(LocationAddress location) {
        SetDeviceLocationCommand setDeviceLocationCommand = new SetDeviceLocationCommand(location);
        viewCommands.beforeApply(setDeviceLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setDeviceLocation(location);
        }

        viewCommands.afterApply(setDeviceLocationCommand);
    }

    /**
     * SkipStrategy again: the camera reset reaches only views attached right now.
     */
    @Override
    public void resetCamera() {
        ResetCameraCommand resetCameraCommand = new ResetCameraCommand();
        viewCommands.beforeApply(resetCameraCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.resetCamera();
        }

        viewCommands.afterApply(resetCameraCommand);
    }

    /**
     * One-shot: the dialog with the captured connectionTypes list opens once and is not reopened
     * after recreation.
     */
    @Override
    public void showConnectionTypeSelectionDialog(List<? extends ListItem> connectionTypes) {
        ShowConnectionTypeSelectionDialogCommand showConnectionTypeSelectionDialogCommand = new ShowConnectionTypeSelectionDialogCommand(connectionTypes);
        viewCommands.beforeApply(showConnectionTypeSelectionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showConnectionTypeSelectionDialog(connectionTypes);
        }

        viewCommands.afterApply(showConnectionTypeSelectionDialogCommand);
    }

    /**
     * SetColorCommand uses AddToEndStrategy, which never removes anything. Each call adds one more
     * command, and all of them replay in call order on every attach, so colors for different
     * ComponentType values are all restored.
     */
    @Override
    public void setColor(Color2 color, ComponentType colorInfo) {
        SetColorCommand setColorCommand = new SetColorCommand(color, colorInfo);
        viewCommands.beforeApply(setColorCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setColor(color, colorInfo);
        }

        viewCommands.afterApply(setColorCommand);
    }

    /**
     * The buttonViews list reference is stored as given, and a replay passes that same list object
     * to the view.
     */
    @Override
    public void setControlButtonViews(List<? extends CommandItem> buttonViews) {
        SetControlButtonViewsCommand setControlButtonViewsCommand = new SetControlButtonViewsCommand(buttonViews);
        viewCommands.beforeApply(setControlButtonViewsCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setControlButtonViews(buttonViews);
        }

        viewCommands.afterApply(setControlButtonViewsCommand);
    }

    /**
     * Each device event is delivered once. Events raised while no view is attached wait in the
     * queue in call order.
     */
    @Override
    public void showDeviceEvent(EventDetail deviceEvent) {
        ShowDeviceEventCommand showDeviceEventCommand = new ShowDeviceEventCommand(deviceEvent);
        viewCommands.beforeApply(showDeviceEventCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.showDeviceEvent(deviceEvent);
        }

        viewCommands.afterApply(showDeviceEventCommand);
    }

    /**
     * Skipped when no view is attached, so opening the map is never replayed.
     */
    @Override
    public void openMap() {
        OpenMapCommand openMapCommand = new OpenMapCommand();
        viewCommands.beforeApply(openMapCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.openMap();
        }

        viewCommands.afterApply(openMapCommand);
    }

    /**
     * modelState and deviceModel are stored and replaced together as one latest pair.
     */
    @Override
    public void setDeviceModelState(DeviceModelState modelState, WheelPosition deviceModel) {
        SetDeviceModelStateCommand setDeviceModelStateCommand = new SetDeviceModelStateCommand(modelState, deviceModel);
        viewCommands.beforeApply(setDeviceModelStateCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setDeviceModelState(modelState, deviceModel);
        }

        viewCommands.afterApply(setDeviceModelStateCommand);
    }

    /**
     * The highlight runs once, and a recreated view does not repeat it.
     */
    @Override
    public void appearVehicle() {
        AppearVehicleCommand appearVehicleCommand = new AppearVehicleCommand();
        viewCommands.beforeApply(appearVehicleCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.appearVehicle();
        }

        viewCommands.afterApply(appearVehicleCommand);
    }

    /**
     * Counterpart of showCommandSendingProgress; the ordering described there decides which of the
     * two a new view ends with.
     */
    @Override
    public void hideCommandSendingProgress() {
        HideCommandSendingProgressCommand hideCommandSendingProgressCommand = new HideCommandSendingProgressCommand();
        viewCommands.beforeApply(hideCommandSendingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.hideCommandSendingProgress();
        }

        viewCommands.afterApply(hideCommandSendingProgressCommand);
    }

    /**
     * Only the newest main state stays queued for replay.
     */
    @Override
    public void setDeviceMainState(SystemState mainState) {
        SetDeviceMainStateCommand setDeviceMainStateCommand = new SetDeviceMainStateCommand(mainState);
        viewCommands.beforeApply(setDeviceMainStateCommand);

        if (hasNotView()) {
            return;
        }

        for (ControlView controlView : views) {
            controlView.setDeviceMainState(mainState);
        }

        viewCommands.afterApply(setDeviceMainStateCommand);
    }

    /**
     * In each command class the first constructor argument is the tag and the second is the
     * strategy class that beforeApply and afterApply consult. apply repeats the stored call on one
     * view during replay.
     */
    public class ShowErrorToastCommand extends ViewCommand<ControlView> {
        public final Throwable error;
        public final ToastAlignment errorType;
        public final ToastLength errorCause;

        public ShowErrorToastCommand(Throwable error, ToastAlignment errorType, ToastLength errorCause) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorType = errorType;
            this.errorCause = errorCause;
        }

        /**
         * Replays the stored arguments exactly as they were passed. The strategy has already
         * decided whether this command is still in the queue.
         */
        @Override
        public void apply(ControlView mvpView) {
            mvpView.showError(error, errorType, errorCause);
        }
    }

    /**
     * The only command here with SingleStateStrategy, so queuing it wipes the rest of the queue.
     */
    public class SignOutCommand extends ViewCommand<ControlView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.signOut();
        }
    }

    /**
     * connectionTypes keeps the caller's list, and the command is replayed at most once.
     */
    public class ShowConnectionTypeSelectionDialogCommand extends ViewCommand<ControlView> {
        public final List<? extends ListItem> connectionTypes;

        public ShowConnectionTypeSelectionDialogCommand(List<? extends ListItem> connectionTypes) {
            super("showConnectionTypeSelectionDialog", OneExecutionStateStrategy.class);
            this.connectionTypes = connectionTypes;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showConnectionTypeSelectionDialog(connectionTypes);
        }
    }

    public class ShowDeviceListCommand extends ViewCommand<ControlView> {
        public ShowDeviceListCommand() {
            super("showDeviceList", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showDeviceList();
        }
    }

    public class HideConnectionTypeButtonCommand extends ViewCommand<ControlView> {
        public HideConnectionTypeButtonCommand() {
            super("hideConnectionTypeButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.hideConnectionTypeButton();
        }
    }

    public class RestartCommand extends ViewCommand<ControlView> {
        public RestartCommand() {
            super("restart", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.restart();
        }
    }

    public class SetConnectionTypeCommand extends ViewCommand<ControlView> {
        public final ConnectionType connectionType;

        public SetConnectionTypeCommand(ConnectionType connectionType) {
            super("setConnectionType", AddToEndSingleStrategy.class);
            this.connectionType = connectionType;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setConnectionType(connectionType);
        }
    }

    public class ShowCommandExecutionErrorCommand extends ViewCommand<ControlView> {
        public final String errorMessage;

        public ShowCommandExecutionErrorCommand(String errorMessage) {
            super("showCommandExecutionError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showCommandExecutionError(errorMessage);
        }
    }

    public class ShowCommandExecutedSuccessfullyCommand extends ViewCommand<ControlView> {
        public ShowCommandExecutedSuccessfullyCommand() {
            super("showCommandExecutedSuccessfully", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showCommandExecutedSuccessfully();
        }
    }

    /**
     * Under SkipStrategy this object is never stored, so it only passes through beforeApply and
     * afterApply.
     */
    public class ResetCameraCommand extends ViewCommand<ControlView> {
        public ResetCameraCommand() {
            super("resetCamera", SkipStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.resetCamera();
        }
    }

    /**
     * AddToEndSingleStrategy matches on command class, so every ShowConnectStatusCommand replaces
     * the previous one whatever stage it carries.
     */
    public class ShowConnectStatusCommand extends ViewCommand<ControlView> {
        public final ConnectStage connectStatus;

        public ShowConnectStatusCommand(ConnectStage connectStatus) {
            super("showConnectStatus", AddToEndSingleStrategy.class);
            this.connectStatus = connectStatus;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showConnectStatus(connectStatus);
        }
    }

    /**
     * This class and ShowCommandSendingProgressCommand are distinct, so queuing one does not
     * remove the other.
     */
    public class HideCommandSendingProgressCommand extends ViewCommand<ControlView> {
        public HideCommandSendingProgressCommand() {
            super("hideCommandSendingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.hideCommandSendingProgress();
        }
    }

    public class ShowCommandSendingProgressCommand extends ViewCommand<ControlView> {
        public ShowCommandSendingProgressCommand() {
            super("showCommandSendingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showCommandSendingProgress();
        }
    }

    /**
     * Holding both scene values in one command lets a single replace step cover them.
     */
    public class ShowSceneCommand extends ViewCommand<ControlView> {
        public final VehicleBinding scene;
        public final Transform sceneOptions;

        public ShowSceneCommand(VehicleBinding scene, Transform sceneOptions) {
            super("showScene", AddToEndSingleStrategy.class);
            this.scene = scene;
            this.sceneOptions = sceneOptions;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showScene(scene, sceneOptions);
        }
    }

    public class ShowDeviceEventCommand extends ViewCommand<ControlView> {
        public final EventDetail deviceEvent;

        public ShowDeviceEventCommand(EventDetail deviceEvent) {
            super("showDeviceEvent", OneExecutionStateStrategy.class);
            this.deviceEvent = deviceEvent;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.showDeviceEvent(deviceEvent);
        }
    }

    public class SetDeviceLocationCommand extends ViewCommand<ControlView> {
        public final LocationAddress location;

        public SetDeviceLocationCommand(LocationAddress location) {
            super("setDeviceLocation", AddToEndSingleStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setDeviceLocation(location);
        }
    }

    public class SetDeviceModelStateCommand extends ViewCommand<ControlView> {
        public final DeviceModelState modelState;
        public final WheelPosition deviceModel;

        public SetDeviceModelStateCommand(DeviceModelState modelState, WheelPosition deviceModel) {
            super("setDeviceModelState", AddToEndSingleStrategy.class);
            this.modelState = modelState;
            this.deviceModel = deviceModel;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setDeviceModelState(modelState, deviceModel);
        }
    }

    public class SetDeviceMainStateCommand extends ViewCommand<ControlView> {
        public final SystemState mainState;

        public SetDeviceMainStateCommand(SystemState mainState) {
            super("setDeviceMainState", AddToEndSingleStrategy.class);
            this.mainState = mainState;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setDeviceMainState(mainState);
        }
    }

    public class SetDeviceStatusesCommand extends ViewCommand<ControlView> {
        public final StatusLists statuses;

        public SetDeviceStatusesCommand(StatusLists statuses) {
            super("setDeviceStatuses", AddToEndSingleStrategy.class);
            this.statuses = statuses;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setDeviceStatuses(statuses);
        }
    }

    /**
     * The only command here with AddToEndStrategy, so every instance stays queued.
     */
    public class SetColorCommand extends ViewCommand<ControlView> {
        public final Color2 color;
        public final ComponentType colorInfo;

        public SetColorCommand(Color2 color, ComponentType colorInfo) {
            super("setColor", AddToEndStrategy.class);
            this.color = color;
            this.colorInfo = colorInfo;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setColor(color, colorInfo);
        }
    }

    /**
     * Never stored under SkipStrategy, like ResetCameraCommand and OpenMapCommand.
     */
    public class TriggerCommand extends ViewCommand<ControlView> {
        public final ComponentType trigger;

        public TriggerCommand(ComponentType trigger) {
            super("trigger", SkipStrategy.class);
            this.trigger = trigger;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.trigger(trigger);
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once.
     */
    public class AppearVehicleCommand extends ViewCommand<ControlView> {
        public AppearVehicleCommand() {
            super("appearVehicle", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.appearVehicle();
        }
    }

    public class SetDeviceNameCommand extends ViewCommand<ControlView> {
        public final String deviceName;

        public SetDeviceNameCommand(String deviceName) {
            super("setDeviceName", AddToEndSingleStrategy.class);
            this.deviceName = deviceName;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setDeviceName(deviceName);
        }
    }

    public class SetControlButtonViewsCommand extends ViewCommand<ControlView> {
        public final List<? extends CommandItem> buttonViews;

        public SetControlButtonViewsCommand(List<? extends CommandItem> buttonViews) {
            super("setControlButtonViews", AddToEndSingleStrategy.class);
            this.buttonViews = buttonViews;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.setControlButtonViews(buttonViews);
        }
    }

    /**
     * It has the same field shape as SetControlButtonViewsCommand but is a separate class, so the
     * two never replace each other in the queue.
     */
    public class InitControlButtonViewsCommand extends ViewCommand<ControlView> {
        public final List<? extends CommandItem> buttonViews;

        public InitControlButtonViewsCommand(List<? extends CommandItem> buttonViews) {
            super("initControlButtonViews", AddToEndSingleStrategy.class);
            this.buttonViews = buttonViews;
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.initControlButtonViews(buttonViews);
        }
    }

    /**
     * SkipStrategy: it is created and passed through the queue, but never stored.
     */
    public class OpenMapCommand extends ViewCommand<ControlView> {
        public OpenMapCommand() {
            super("openMap", SkipStrategy.class);
        }

        @Override
        public void apply(ControlView mvpView) {
            mvpView.openMap();
        }
    }

    /**
     * Follows the same queue-then-forward steps as the other overrides, with a one-shot command,
     * so a theme change made while no view is attached is applied once on the next attach.
     */
    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ControlView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so once it has run the theme is not applied again when a view is recreated.
     */
    public class ApplyThemeCommand extends ViewCommand<ControlView> {
        public final app.theme.ThemeMode appThemeType;

        public ApplyThemeCommand(app.theme.ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(ControlView view) {
            view.applyTheme(appThemeType);
        }
    }
}
