/*
 * Shows one alarm device: its name, connection, main state, status rows, command buttons and an
 * optional 3D car model. The presenter is reached through a Moxy delegate and pushes state in
 * through the ControlView callbacks. Those callbacks assume onViewCreated has already set the
 * binding and the three adapters. The 3D model is only present after showScene, so each method
 * that touches vehicle checks it for null first. A tapped button's id is turned into a
 * DeviceCommand by commandOf, and onCardClick hands that command to the presenter.
 */
package app.controldevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.alarm.status.ConnectStage;
import app.alarm.status.DeviceModelState;
import app.alarm.status.LocationAddress;
import app.alarm.status.LocationMode;
import app.alarm.status.StatusLists;
import app.alarm.status.SystemState;
import app.auth.pinlock.check.BaseSignOutFragment;
import app.device.command.DeviceCommand;
import app.device.config.ConnectionType;
import app.device.event.EventDetail;
import app.event.display.EventDisplayHelper;
import app.list.ViewTypeMapper;
import app.list.model.ListItem;
import app.model.command.CommandItem;
import app.pin.dialog.ItemListDialogFragment;
import app.scene.Color2;
import app.scene.Transform;
import app.scene.VehicleBinding;
import app.scene.WheelPosition;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.controlbutton.ControlButtonListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import moxy.ktx.MoxyKtxDelegate;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentControlDeviceBinding;
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;
import app.map3d.Map3dFragment;
import app.map3d.Map3dView;
import car.signal.state.HoodState;
import car.signal.state.TrunkState;
import car.signal.state.WindowState;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;
import vehicle.control.VehicleControls;

/**
 * The control screen: the car's name, connection, main state, status rows and the command
 * buttons; a tapped button sends its command through the presenter.
 */
public final class ControlDeviceFragment extends BaseSignOutFragment implements ControlView, ControlButtonListener {

    /** Index 0 is the presenter. */
    public static final KProperty<Object>[] propertyRefs = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ControlDeviceFragment.class), "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/controlDevice/ControlDevicePresenter;")};

    /**
     * Keyed by the presenter's class name plus ".presenter" and built by the shared
     * PresenterFactory instance; getPresenter resolves it through propertyRefs[0].
     */
    public final MoxyKtxDelegate<ControlDevicePresenter> presenterDelegate;
    /**
     * Set in onViewCreated; the presenter callbacks below use it without null checks, so they must
     * not arrive before the view exists.
     */
    public FragmentControlDeviceBinding binding;
    public ControlAdapter mainStateAdapter;
    public ControlDeviceItemAdapter additionalStateAdapter;
    public ControlDeviceItemAdapterWithListeners buttonsAdapter;
    /** The car's 3D model and its view, once the presenter shows the scene. */
    public VehicleControls vehicle;
    /**
     * Created only once, in showScene, and then reused for each later scene; resetCamera releases
     * it but keeps the reference.
     */
    public Map3dView vehicleView;

    public ControlDeviceFragment() {
        // The layout id is passed to the base fragment, which inflates it before onViewCreated
        // binds to it.
        super(R.layout.fragment_control_device);
        presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(), ControlDevicePresenter.class.getName() + ".presenter",
                PresenterFactory.Companion.getInstance());
    }

    @Override
    public int getTitleId() {
        return R.string.control_title;
    }

    public ControlDevicePresenter getPresenter() {
        // Index 0 of propertyRefs is the presenter reference the delegate expects.
        return presenterDelegate.getValue(this, propertyRefs[0]);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentControlDeviceBinding.bind(view);
        // A single ViewTypeMapper from Koin, fetched with no qualifier or parameters, is shared by
        // all three adapters.
        ViewTypeMapper typeMapper = ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null);
        mainStateAdapter = new ControlAdapter(typeMapper);
        additionalStateAdapter = new ControlDeviceItemAdapter(typeMapper);
        buttonsAdapter = new ControlDeviceItemAdapterWithListeners(typeMapper);
        // Without this listener, taps on command cards would never reach onCardClick.
        buttonsAdapter.listener = this;
        // The main states scroll vertically, while the additional states and command buttons below
        // scroll horizontally.
        binding.mainStateRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mainStateRecyclerView.setAdapter(mainStateAdapter);
        binding.additionalStateRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.additionalStateRecyclerView.setAdapter(additionalStateAdapter);
        binding.controlRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.controlRecyclerView.setAdapter(buttonsAdapter);
        // Each listener holds this fragment and forwards the click to it.
        binding.resetCamera.setOnClickListener(new ControlDeviceRefreshClickListener(this));
        binding.mapIcon.setOnClickListener(new ControlDeviceStateClickListener(this));
        binding.selectDeviceIcon.setOnClickListener(new ControlDeviceLaunchClickListener(this));
        binding.selectConnectionModeIcon.setOnClickListener(new ConnectionTypeListClickListener(this));
    }

    /** The command a button sends, by the button ids of ControlButtonFactory. */
    public static DeviceCommand commandOf(int buttonId) {
        // Several ids share one command: 12 and 120 both give START_ENGINE, and 22, 221, 222 and
        // 223 all give ADDITIONAL_COMMAND_1. An id that is not listed, such as 26, gives UNKNOWN.
        switch (buttonId) {
            case 10: return DeviceCommand.ARM;
            case 101: return DeviceCommand.ACTIVE_SECURITY_ARM;
            case 11: return DeviceCommand.DISARM;
            case 111: return DeviceCommand.ACTIVE_SECURITY_DISARM;
            case 12: case 120: return DeviceCommand.START_ENGINE;
            case 121: case 123: return DeviceCommand.STOP_ENGINE;
            case 13: return DeviceCommand.OPEN_TRUNK;
            case 14: case 140: return DeviceCommand.TURN_ON_HEATER;
            case 141: return DeviceCommand.TURN_OFF_HEATER;
            case 15: return DeviceCommand.BEEP;
            case 16: return DeviceCommand.TURN_ON_LIGHT;
            case 17: case 171: return DeviceCommand.ACTIVATE_PROGRAM_MODE;
            case 172: return DeviceCommand.DEACTIVATE_PROGRAM_MODE;
            case 18: case 180: return DeviceCommand.ACTIVATE_SERVICE_MODE;
            case 181: return DeviceCommand.DEACTIVATE_SERVICE_MODE;
            case 19: case 190: return DeviceCommand.ENABLE_TRACKING;
            case 191: return DeviceCommand.DISABLE_TRACKING;
            case 20: return DeviceCommand.TURN_ON_TIME_CHANNEL;
            case 21: return DeviceCommand.TURN_OFF_TIME_CHANNEL;
            case 22: case 221: case 222: case 223: return DeviceCommand.ADDITIONAL_COMMAND_1;
            case 23: return DeviceCommand.ADDITIONAL_COMMAND_2;
            case 24: return DeviceCommand.READ_DTC_CODES;
            case 25: return DeviceCommand.DELETE_DTC_CODES;
            default: return DeviceCommand.UNKNOWN;
        }
    }

    @Override
    public void onCardClick(View view, CommandItem item) {
        // The card's id is mapped by commandOf, and the presenter sends the resulting command; an
        // unlisted id still sends UNKNOWN.
        getPresenter().sendCommandToDevice(commandOf(item.id));
    }

    @Override
    public void showElement(CommandItem item) {
        // The progress bar is made visible here, updated by onCardAction, and hidden again by
        // onCancel.
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardAction(int progress, CommandItem item) {
        binding.progress.setProgress(progress);
    }

    @Override
    public void onCancel() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionTypeSelectionDialog(List<? extends ListItem> connectionTypes) {
        // An item's id is its type's ordinal.
        ItemListDialogFragment.newInstance(getString(R.string.device_settings_connection_title), connectionTypes,
                getString(R.string.text_button_cancel),
                (item, position) -> getPresenter().selectConnectionType(ConnectionType.values()[item.getId()]))
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void resetCamera() {
        // The view reference is kept after release, so the next showScene attaches the new scene
        // to the same viewer.
        if (vehicleView != null) vehicleView.release();
    }

    @Override
    public void showConnectStatus(ConnectStage connectStatus) {
        // The indicator is activated only for CONNECT; every other stage clears it.
        binding.connectStatus.setActivated(connectStatus == ConnectStage.CONNECT);
    }

    @Override
    public void setDeviceName(String deviceName) {
        binding.deviceName.setText(deviceName);
    }

    @Override
    public void setConnectionType(ConnectionType connectionType) {
        // BLUETOOTH shows the Bluetooth icon and NETWORK the internet icon; any other value shows
        // the automatic-connection icon.
        binding.selectConnectionModeIcon.setImageResource(connectionType == ConnectionType.BLUETOOTH
                ? R.drawable.ic_bluetooth : connectionType == ConnectionType.NETWORK ? R.drawable.ic_internet : R.drawable.ic_automatic_connection);
    }

    @Override
    public void openMap() {
        getSettings().openDeviceMap(requireContext(), 0, null);
    }

    @Override
    public void setDeviceStatuses(StatusLists statuses) {
        // Both lists are replaced from one StatusLists snapshot, so they always change together.
        mainStateAdapter.setItems(statuses.mainStatusesItems);
        additionalStateAdapter.setItems(statuses.additionalStatusesItems);
    }

    @Override
    public void hideConnectionTypeButton() {
        binding.selectConnectionModeIcon.setVisibility(View.GONE);
    }

    @Override
    public void setColor(Color2 color, ComponentType colorInfo) {
        // Before showScene has set a model, colour updates are dropped. BODY sets the body colour,
        // ALARM sets the default colour, and every other type colours only that component.
        if (vehicle == null) return;
        if (colorInfo == ComponentType.BODY) vehicle.setBodyColor(color);
        else if (colorInfo == ComponentType.ALARM) vehicle.setDefaultColor(color);
        else vehicle.setComponentColor(color, colorInfo);
    }

    @Override
    public void restart() {
        // Recreating the activity also destroys and rebuilds this fragment, so the binding, the
        // adapters and the 3D view are all set up again.
        requireActivity().recreate();
    }

    @Override
    public void appearVehicle() {
        // The appearance animation plays only once a model exists.
        if (vehicle != null) vehicle.getAppearance().openComponent();
    }

    @Override
    public void showCommandSendingProgress() {
        binding.commandSendingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommandSendingProgress() {
        binding.commandSendingProgress.setVisibility(View.GONE);
    }

    @Override
    public void trigger(ComponentType trigger) {
        // Only ENGINE_START_BLINKERS has an effect; other trigger types are ignored.
        if (vehicle != null && trigger == ComponentType.ENGINE_START_BLINKERS) vehicle.getEngineStartBlinkers().openComponent();
    }

    @Override
    public void showDeviceList() {
        app.main.client.navigation.Navigator.openDeviceList(getSettings(), requireContext(), false, 2);
    }

    @Override
    public void showCommandExecutedSuccessfully() {
        showToast(MessageKind.SUCCESS, getString(R.string.command_executed_successfully), ToastAlignment.BOTTOM, ToastLength.SHORT);
    }

    @Override
    public void showCommandExecutionError(String errorMessage) {
        showToast(MessageKind.ERROR, errorMessage, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void setDeviceLocation(LocationAddress location) {
        // The map icon is hidden when the location has no coordinates, so openMap can only be
        // reached when a location exists.
        binding.mapIcon.setVisibility(location.locationType == LocationMode.NOT_COORDINATES ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDeviceMainState(SystemState mainState) {
        // The title is taken from the string array by the state's ordinal. The array order must
        // therefore match the enum order, so ordinal 2 picks the third title. The icon level uses
        // the same ordinal.
        binding.status.setText(getResources().getStringArray(R.array.system_state_titles)[mainState.ordinal()]);
        binding.mainStateIcon.setImageLevel(mainState.ordinal());
    }

    @Override
    public void setDeviceModelState(DeviceModelState modelState, WheelPosition deviceModel) {
        // The engine text is set before the model check, so it updates even when no 3D scene is
        // shown.
        binding.subStatus.setText(modelState.engineStatus.engineStatus.isStarted()
                ? getString(R.string.text_vehicle_state_engine) : "");
        if (vehicle == null) return;
        // Any door status other than CLOSE counts as open; the trunk and hood below follow the
        // same rule.
        turn(vehicle.getDriverDoor(), modelState.frontLeftDoorStatus != HoodState.CLOSE);
        turn(vehicle.getFrontRightDoor(), modelState.frontRightDoorStatus != HoodState.CLOSE);
        turn(vehicle.getRearLeftDoor(), modelState.rearLeftDoorStatus != HoodState.CLOSE);
        turn(vehicle.getRearRightDoor(), modelState.rearRightDoorStatus != HoodState.CLOSE);
        turn(vehicle.getTrunk(), modelState.trunkStatus != TrunkState.CLOSE);
        turn(vehicle.getHood(), modelState.hoodStatus != WindowState.CLOSE);
        turn(vehicle.getHeadlights(), modelState.headlightsOn);
        turn(vehicle.getEngineRunning(), modelState.engineStatus.engineStatus.isStarted());
        // The side with an alarm is turned to the camera.
        if (deviceModel != null) vehicleView.setBookmark(deviceModel);
    }

    @Override
    public void showDeviceEvent(EventDetail deviceEvent) {
        // An event type with no title gives an empty string, which the check below uses to skip
        // the toast.
        String title = EventDisplayHelper.getEventTitle(requireContext(), deviceEvent.eventType);
        // An event without a title (EMPTY) shows nothing.
        if (!title.isEmpty()) showToast(MessageKind.INFO, title, ToastAlignment.TOP, ToastLength.SHORT);
    }

    @Override
    public void setControlButtonViews(List<? extends CommandItem> buttonViews) {
        // This replaces every button, as initControlButtonViews does.
        buttonsAdapter.setItems(buttonViews);
    }

    @Override
    public void initControlButtonViews(List<? extends CommandItem> buttonViews) {
        buttonsAdapter.setItems(buttonViews);
    }

    @Override
    public void showScene(VehicleBinding scene, Transform sceneOptions) {
        // Each scene replaces the previous model, and the model is reset before it is shown.
        vehicle = scene.vehicleControl;
        vehicle.reset();
        if (vehicleView == null) {
            Map3dFragment viewer = new Map3dFragment();
            // commitNow attaches the viewer at once, so attachMapView below can use it in the same
            // call.
            getChildFragmentManager().beginTransaction().add(R.id.vehicleContainer, viewer, Map3dFragment.tag).commitNow();
            vehicleView = viewer;
        }
        // This runs on every call, including when the viewer was created earlier.
        vehicleView.attachMapView(scene.vehicleView, sceneOptions);
    }

    /** Opens or closes a part of the 3D model only when its state changes, so no animation restarts. */
    private static void turn(ControlComponent part, boolean open) {
        // Any state other than OPEN counts as closed. For example, a CLOSED part with open set to
        // true gets openComponent, while an OPEN part with open set to true is left as it is.
        if (open != (part.getState() == DoorState.OPEN)) {
            if (open) part.openComponent(); else part.closeComponent();
        }
    }
}
