/*
 * Maps list items to integer view types, layouts and view holders in three steps that must agree:
 * a mapType overload gives an item its type, getLayoutId turns that type into the layout to
 * inflate, and createViewHolder binds the inflated view with the holder for the same type. Types
 * come from two ranges: small indices 0 to 24 that look up LAYOUTS, and layout resource ids used
 * as the type directly. The only shared state is the static LAYOUTS table, whose order is tied to
 * the index constants.
 */
package app.list;

import android.view.View;

import app.bluetooth.scan.BleScanDeviceItem;
import app.device.list.DeviceGroupItem;
import app.device.list.DeviceProfileItem;
import app.history.item.ActivityEvent;
import app.list.holder.ItemViewHolder;
import app.model.account.AccountItem;
import app.model.account.CounterItem;
import app.model.account.DeviceItem;
import app.model.account.SimInfoItem;
import app.model.account.TypedItem;
import app.model.account.UserItem;
import app.model.activity.timed.DistanceEvent;
import app.model.activity.timed.EmptyTimedEvent;
import app.model.activity.timed.LocationEvent;
import app.model.activity.timed.PurchaseEvent;
import app.model.activity.timed.ScoreEvent;
import app.model.activity.timed.SensorEvent;
import app.model.activity.workout.LapEvent;
import app.model.activity.workout.WorkoutEvent;
import app.model.command.IconCommandItem;
import app.model.command.ProgressCommandItem;
import app.model.item.NumberedItem;
import app.model.item2.FileExchangeItem;
import app.model.item2.ImageItem;
import app.model.item2.TextItem;
import app.model.notice.NoticeItem;
import app.model.state.IconStateItem;
import app.model.state.ValueStateItem;
import app.settings.item.ArrayItemWrapper;
import app.settings.item.BooleanItem;
import app.settings.item.CallSmsEventItem;
import app.settings.item.GridItem;
import app.settings.item.GridViewModel;
import app.settings.item.IconGroupItem;
import app.settings.item.IntItem;
import app.settings.item.IntItemWrapper;
import app.settings.item.ItemGroup;
import app.settings.item.ObjectItemWrapper;
import app.settings.item.SwitchableIntItem;
import app.settings.item.SwitchableItemWrapper;
import app.settings.item.SwitchableRangeItem;
import app.settings.item.SwitchableRangeItemWrapper;
import app.settings.item.SwitchableSpinnerItemWrapper;
import app.settings.item.TitledItem;
import app.settings.main.item.SettingToggleItem;
import app.ui.devicelist.AccountDeviceViewHolder;
import app.ui.devicelist.DeviceGroupViewHolder;
import app.ui.devicesettings.grid.AddItemViewHolder;
import app.ui.devicesettings.grid.EditPhoneEventHolder;
import app.ui.devicesettings.grid.GridItemViewHolder;
import app.ui.devicesettings.grid.MenuTitleViewHolder;
import app.ui.devicesettings.grid.PhoneItemHolder;
import app.ui.devicesettings.grid.ScheduleViewHolder;
import app.ui.devicesettings.grid.SeekBarItemViewHolder;
import app.ui.devicesettings.grid.SeekBarItemViewHolder2;
import app.ui.devicesettings.grid.SeekBarPromptHolder;
import app.ui.devicesettings.grid.SeekBarSettingViewHolder;
import app.ui.devicesettings.grid.SeekbarItemViewHolder;
import app.ui.devicesettings.grid.SimpleTitleViewHolder;
import app.ui.devicesettings.grid.SwitchItemViewHolder;
import app.ui.devicesettings.grid.SwitchSeekbarHolder;
import app.ui.devicesettings.grid.TimePickerHolder;
import app.ui.devicesettings.grid.ToggleItemViewHolder;
import app.vehicle.item.PlaceholderItem;
import app.vehicle.item.TitledIconItem;
import app.vehicle.item.VehicleComponentIconItem;
import app.vehicle.item.VehicleComponentItem;
import app.vehicle.item.VehicleComponentPlainItem;
import app.vehicle.preview2.VehicleModelPreviewItem;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewAccountDeviceItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceGroupItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDevicePushEventRuleSwitchItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsEditPhoneEventBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridPhoneItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridScheduleItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsMenuTitleBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsPlusItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSeekbarItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSimpleTitleBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchItemBinding;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

/**
 * The list items' view types: each item kind gets its own type, getLayoutId gives the layout that
 * the adapters inflate for a type, and createViewHolder binds that layout to the kind's holder.
 * A kind without a holder has NONE. Kinds shown by adapters that
 * inflate the view type itself have their layout as their type.
 */
public class BindingViewHolderFactory implements ViewTypeMapper {
    /**
     * Neither method below accepts NONE. getLayoutId lets -1 through its length check, and
     * indexing LAYOUTS with it throws ArrayIndexOutOfBoundsException. createViewHolder has no
     * branch for it and throws IllegalArgumentException, so a caller has to filter NONE out before
     * asking for a layout or holder.
     */
    public static final int NONE = -1;
    /**
     * Each constant is both the view type and the index of its layout in LAYOUTS, so the values
     * must stay contiguous from 0 and in the table's order; a new kind needs its constant and its
     * layout appended together. App layout ids are large positive numbers, far above 24, so these
     * never clash with the types that are layout ids. Case labels may not repeat, so a clash among
     * the switch cases would not compile.
     */
    static final int GRID = 0, ADD = 1, PHONE = 2, SCHEDULE = 3, INT_GRID = 4, RANGE_GRID = 5,
            SWITCHABLE_GRID = 6, TIME_GRID = 7, PHONE_EVENT = 8, TITLE = 9, ICON_GROUP = 10,
            INT = 11, BOOLEAN = 12, ITEM_GROUP = 13, SWITCHABLE_INT = 14, SWITCHABLE_RANGE = 15,
            DEVICE_GROUP = 16, DEVICE_PROFILE = 17, MENU_PLACEHOLDER = 18, MENU_TITLED = 19,
            COMPONENT_ICON = 20, COMPONENT_COLOR = 21, COMPONENT_PALETTE = 22, MODEL_PREVIEW = 23,
            NOTICE = 24;
    /**
     * Entry i is the layout for type i, with 25 entries for GRID through NOTICE. Several types
     * share one layout and differ only in their holder: INT_GRID to TIME_GRID (4 to 7) use the
     * grid seekbar layout, BOOLEAN and ITEM_GROUP the switch item, SWITCHABLE_INT and
     * SWITCHABLE_RANGE the switch seekbar item, and MENU_PLACEHOLDER and MENU_TITLED the vehicle
     * menu item. Inserting an entry in the middle shifts every later type onto the wrong layout.
     */
    static final int[] LAYOUTS = {
            R.layout.view_device_settings_grid_item, R.layout.view_device_settings_plus_item,
            R.layout.view_device_settings_grid_phone_item, R.layout.view_device_settings_grid_schedule_item,
            R.layout.view_device_settings_grid_seekbar_item, R.layout.view_device_settings_grid_seekbar_item,
            R.layout.view_device_settings_grid_seekbar_item, R.layout.view_device_settings_grid_seekbar_item,
            R.layout.view_device_settings_edit_phone_event, R.layout.view_device_settings_simple_title,
            R.layout.view_device_settings_menu_title, R.layout.view_device_settings_seekbar_item,
            R.layout.view_device_settings_switch_item, R.layout.view_device_settings_switch_item,
            R.layout.view_device_settings_switch_seekbar_item, R.layout.view_device_settings_switch_seekbar_item,
            R.layout.view_device_group_item, R.layout.view_account_device_item,
            R.layout.view_vehicle_configurator_menu_item, R.layout.view_vehicle_configurator_menu_item,
            R.layout.view_vehicle_configurator_component_menu_item, R.layout.view_vehicle_configurator_component_color_item,
            R.layout.view_vehicle_configurator_component_palette_item, R.layout.view_vehicle_model_preview,
            R.layout.view_material_dialog_list_item};

    /**
     * A type below LAYOUTS.length is an index, and anything else is already a layout id that comes
     * back unchanged. For example, TIME_GRID (7) gives LAYOUTS[7], the grid seekbar layout, while
     * R.layout.view_prompt_text, the type from mapType(TextItem), is returned as is. This relies
     * on layout ids being larger than 25.
     */
    @Override
    public int getLayoutId(int viewType) {
        return viewType < LAYOUTS.length ? LAYOUTS[viewType] : viewType;
    }

    @Override
    public ItemViewHolder<?> createViewHolder(View view, int viewType) {
        // The view passed in must come from inflating getLayoutId(viewType). Each generated
        // binding's bind looks up its child views by id and throws a NullPointerException when a
        // required one is missing, so a layout lacking those ids fails here. Plain case labels
        // work because the index constants and these R.layout values are compile-time constants.
        switch (viewType) {
            case GRID: return new GridItemViewHolder(ViewDeviceSettingsGridItemBinding.bind(view));
            case ADD: return new AddItemViewHolder(ViewDeviceSettingsPlusItemBinding.bind(view));
            case PHONE: return new PhoneItemHolder(ViewDeviceSettingsGridPhoneItemBinding.bind(view));
            case SCHEDULE: return new ScheduleViewHolder(ViewDeviceSettingsGridScheduleItemBinding.bind(view));
            // Cases 4 to 7 bind the same grid seekbar binding but build four different holders, so
            // the view type alone decides how the row behaves. For example, an IntItemWrapper row
            // gets SeekBarItemViewHolder2, while a SwitchableSpinnerItemWrapper row on that same
            // layout gets TimePickerHolder.
            case INT_GRID: return new SeekBarItemViewHolder2(ViewDeviceSettingsGridSeekbarItemBinding.bind(view));
            case RANGE_GRID: return new SeekbarItemViewHolder(ViewDeviceSettingsGridSeekbarItemBinding.bind(view));
            case SWITCHABLE_GRID: return new SwitchSeekbarHolder(ViewDeviceSettingsGridSeekbarItemBinding.bind(view));
            case TIME_GRID: return new TimePickerHolder(ViewDeviceSettingsGridSeekbarItemBinding.bind(view));
            case PHONE_EVENT: return new EditPhoneEventHolder(ViewDeviceSettingsEditPhoneEventBinding.bind(view));
            case TITLE: return new SimpleTitleViewHolder(ViewDeviceSettingsSimpleTitleBinding.bind(view));
            case ICON_GROUP: return new MenuTitleViewHolder(ViewDeviceSettingsMenuTitleBinding.bind(view));
            case INT: return new SeekBarPromptHolder(ViewDeviceSettingsSeekbarItemBinding.bind(view));
            case BOOLEAN: return new SwitchItemViewHolder(ViewDeviceSettingsSwitchItemBinding.bind(view));
            // BOOLEAN and ITEM_GROUP share the switch item layout: a BooleanItem gets
            // SwitchItemViewHolder and an ItemGroup gets ToggleItemViewHolder.
            case ITEM_GROUP: return new ToggleItemViewHolder(ViewDeviceSettingsSwitchItemBinding.bind(view));
            case SWITCHABLE_INT: return new SeekBarItemViewHolder(ViewDeviceSettingsSwitchSeekbarItemBinding.bind(view));
            case SWITCHABLE_RANGE: return new SeekBarSettingViewHolder(ViewDeviceSettingsSwitchSeekbarItemBinding.bind(view));
            case DEVICE_GROUP: return new DeviceGroupViewHolder(ViewDeviceGroupItemBinding.bind(view));
            case DEVICE_PROFILE: return new AccountDeviceViewHolder(ViewAccountDeviceItemBinding.bind(view));
            // MENU_PLACEHOLDER and MENU_TITLED both bind the vehicle menu item layout: a
            // PlaceholderItem gets the empty menu holder and a TitledIconItem gets the titled one.
            case MENU_PLACEHOLDER: return new app.configurator.item.EmptyVehicleMenuItemViewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorMenuItemBinding.bind(view));
            case MENU_TITLED: return new app.configurator.item.VehicleMenuItemViewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorMenuItemBinding.bind(view));
            case COMPONENT_ICON: return new app.configurator.item.ComponentMenuItemViewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentMenuItemBinding.bind(view));
            case COMPONENT_COLOR: return new app.configurator.item.ComponentColorItemViewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentColorItemBinding.bind(view));
            case COMPONENT_PALETTE: return new app.configurator.item.ComponentPaletteItemViewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentPaletteItemBinding.bind(view));
            case MODEL_PREVIEW: return new app.vehicle.preview.ModelPreviewHolder(ru.melritra.pandoraevo.databinding.ViewVehicleModelPreviewBinding.bind(view));
            // From here most labels are layout ids, returned by mapType for kinds without an index
            // constant. getLayoutId hands these back unchanged, so the case label and the inflated
            // layout are the same resource.
            case R.layout.view_menu_account_item: return new app.ui.menu.MenuHolders.Account(ru.melritra.pandoraevo.databinding.ViewMenuAccountItemBinding.bind(view));
            case R.layout.view_menu_device_account_profile_item: return new app.ui.menu.MenuHolders.User(ru.melritra.pandoraevo.databinding.ViewMenuDeviceAccountProfileItemBinding.bind(view));
            case R.layout.view_menu_horizontal_divider_item: return new app.ui.menu.MenuHolders.Gap(ru.melritra.pandoraevo.databinding.ViewMenuHorizontalDividerItemBinding.bind(view));
            case R.layout.view_menu_device_profile_item: return new app.ui.menu.MenuHolders.Device(ru.melritra.pandoraevo.databinding.ViewMenuDeviceProfileItemBinding.bind(view));
            case R.layout.view_menu_device_phone_number_item: return new app.ui.menu.MenuHolders.Sim(ru.melritra.pandoraevo.databinding.ViewMenuDevicePhoneNumberItemBinding.bind(view));
            case R.layout.view_scan_device_item: return new app.ui.list.device.DeviceViewHolder(ru.melritra.pandoraevo.databinding.ViewScanDeviceItemBinding.bind(view));
            case R.layout.view_menu_item: return new app.ui.menu.MenuHolders.Entry(ru.melritra.pandoraevo.databinding.ViewMenuItemBinding.bind(view));
            case R.layout.view_prompt_text: return new c.a.a.a.c.l.prompt.TextPromptHolder(ru.melritra.pandoraevo.databinding.ViewPromptTextBinding.bind(view));
            case R.layout.view_vertical_divider_item: return new c.a.a.a.c.l.prompt.DividerPromptHolder(ru.melritra.pandoraevo.databinding.ViewVerticalDividerItemBinding.bind(view));
            case R.layout.view_prompt_image: return new c.a.a.a.c.l.prompt.ImagePromptHolder(ru.melritra.pandoraevo.databinding.ViewPromptImageBinding.bind(view));
            case R.layout.view_prompt_lottie_animation: return new c.a.a.a.c.l.prompt.LottiePromptHolder(ru.melritra.pandoraevo.databinding.ViewPromptLottieAnimationBinding.bind(view));
            // NOTICE (24) sits among the layout-id cases, but switch order has no effect. It still
            // maps to LAYOUTS[24], the material dialog list item, whose binding is the one bound
            // here.
            case NOTICE: return new app.ui.dialog.item.DialogListItemViewHolder(ru.melritra.pandoraevo.databinding.ViewMaterialDialogListItemBinding.bind(view));
            // A SettingToggleItem's type is this layout id. Its holder is a different class from
            // the imported SwitchItemViewHolder used for BOOLEAN, so the qualified name keeps the
            // two apart.
            case R.layout.view_device_push_event_rule_switch_item:
                return new app.velrovia.list.switchitem.SwitchItemViewHolder(ViewDevicePushEventRuleSwitchItemBinding.bind(view));
            // A type with no matching case is tested against the remaining layout ids one by one,
            // and the first match wins. For example, IconCommandItem gives the control button
            // layout and ValueStateItem the main vehicle state layout. A type matching none of
            // them, NONE included, ends at the exception below.
            default:
                // The control screen's adapters take the layout itself as the view type.
                if (viewType == R.layout.view_control_device_button) return new app.ui.controlbutton.ControlButtonViewHolder(ru.melritra.pandoraevo.databinding.ViewControlDeviceButtonBinding.bind(view));
                if (viewType == R.layout.view_control_device_progress_button) return new app.ui.controlbutton.ProgressButtonViewHolder(ru.melritra.pandoraevo.databinding.ViewControlDeviceProgressButtonBinding.bind(view));
                if (viewType == R.layout.view_main_vehicle_state) return new app.vehicle.state.MainStateHolder(ru.melritra.pandoraevo.databinding.ViewMainVehicleStateBinding.bind(view));
                if (viewType == R.layout.view_additional_vehicle_state) return new app.vehicle.state.AdditionalStateHolder(ru.melritra.pandoraevo.databinding.ViewAdditionalVehicleStateBinding.bind(view));
                // The history list's rows, one layout an event kind.
                if (viewType == R.layout.view_device_history_event_item) return new app.ui.history.item.DeviceHistoryEventViewHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryEventItemBinding.bind(view));
                // LapEvent rows reach this holder through their type, and WorkoutEvent rows reach
                // the finished holder below.
                if (viewType == R.layout.view_device_history_trach_started_event_item) return new app.ui.history.track.TrackStartedViewHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryTrachStartedEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_trach_finished_event_item) return new app.ui.history.track.TrackFinishedViewHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryTrachFinishedEventItemBinding.bind(view));
                // The service-event holders are reached from timed event kinds: SensorEvent gives
                // the geozone cross layout, LocationEvent the coordinate change layout, ScoreEvent
                // the no-connection layout, DistanceEvent the speed-over layout, PurchaseEvent the
                // low-balance layout and EmptyTimedEvent the default layout.
                if (viewType == R.layout.view_device_history_geozone_cross_service_event_item) return new app.device.history.event.holder.GeozoneCrossServiceEventHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryGeozoneCrossServiceEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_change_coord_service_event_item) return new app.device.history.event.holder.ChangeCoordServiceEventHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryChangeCoordServiceEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_no_connection_service_event_item) return new app.device.history.event.holder.NoConnectionServiceEventHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryNoConnectionServiceEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_speed_over_service_event_item) return new app.device.history.event.holder.SpeedOverEventViewHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistorySpeedOverServiceEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_low_balance_service_event_item) return new app.device.history.event.holder.LowBalanceEventViewHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryLowBalanceServiceEventItemBinding.bind(view));
                if (viewType == R.layout.view_device_history_default_service_event_item) return new app.device.history.event.holder.DefaultServiceEventHolder(ru.melritra.pandoraevo.databinding.ViewDeviceHistoryDefaultServiceEventItemBinding.bind(view));
                // The message carries the raw type, so a stray NONE shows as "no holder for view
                // type -1" and a layout id without a holder shows its resource number.
                throw new IllegalArgumentException("no holder for view type " + viewType);
        }
    }

    /**
     * Java picks among these overloads by the argument's compile-time type, so an item must be
     * passed under its own static type to get its own view type. The settings kinds from here get
     * the index constants 0 to 15 in order, so each goes through LAYOUTS.
     */
    @Override public int mapType(GridViewModel item) { return GRID; }
    /**
     * GridItem gets ADD (1), so it is drawn with the plus item layout by AddItemViewHolder, while
     * GridViewModel above gets GRID (0).
     */
    @Override public int mapType(GridItem item) { return ADD; }
    @Override public int mapType(ObjectItemWrapper item) { return PHONE; }
    @Override public int mapType(ArrayItemWrapper item) { return SCHEDULE; }
    @Override public int mapType(IntItemWrapper item) { return INT_GRID; }
    @Override public int mapType(SwitchableRangeItemWrapper item) { return RANGE_GRID; }
    @Override public int mapType(SwitchableItemWrapper item) { return SWITCHABLE_GRID; }
    @Override public int mapType(SwitchableSpinnerItemWrapper item) { return TIME_GRID; }
    @Override public int mapType(CallSmsEventItem item) { return PHONE_EVENT; }
    /**
     * TitledItem gets TITLE (9), the simple title layout. IconGroupItem gets ICON_GROUP (10), the
     * menu title layout with MenuTitleViewHolder.
     */
    @Override public int mapType(TitledItem item) { return TITLE; }
    @Override public int mapType(IconGroupItem item) { return ICON_GROUP; }
    @Override public int mapType(IntItem item) { return INT; }
    @Override public int mapType(BooleanItem item) { return BOOLEAN; }
    @Override public int mapType(ItemGroup item) { return ITEM_GROUP; }
    @Override public int mapType(SwitchableIntItem item) { return SWITCHABLE_INT; }
    @Override public int mapType(SwitchableRangeItem item) { return SWITCHABLE_RANGE; }

    /**
     * From here most kinds return a layout id, which getLayoutId passes through and
     * createViewHolder matches by the same id. The rest (NOTICE, the component and menu constants,
     * DEVICE_GROUP, DEVICE_PROFILE and MODEL_PREVIEW) go through LAYOUTS. Every value returned
     * here has a branch in createViewHolder, so a new kind needs one added there too.
     */
    @Override public int mapType(SettingToggleItem item) { return R.layout.view_device_push_event_rule_switch_item; }
    @Override public int mapType(NumberedItem item) { return R.layout.view_vertical_divider_item; }
    @Override public int mapType(SensorEvent item) { return R.layout.view_device_history_geozone_cross_service_event_item; }
    @Override public int mapType(SimInfoItem item) { return R.layout.view_menu_device_phone_number_item; }
    @Override public int mapType(NoticeItem item) { return NOTICE; }
    @Override public int mapType(IconStateItem item) { return R.layout.view_additional_vehicle_state; }
    /**
     * VehicleComponentItem gets COMPONENT_COLOR (21), the component color item, while
     * VehicleComponentIconItem and VehicleComponentPlainItem below get the icon and palette types
     * 20 and 22.
     */
    @Override public int mapType(VehicleComponentItem item) { return COMPONENT_COLOR; }
    /**
     * UserItem is built by the User menu holder. The other menu kinds pair AccountItem with
     * Account, DeviceItem with Device, SimInfoItem with Sim, CounterItem with Gap and TypedItem
     * with Entry.
     */
    @Override public int mapType(UserItem item) { return R.layout.view_menu_device_account_profile_item; }
    /**
     * TextItem, ImageItem and FileExchangeItem get the prompt text, image and lottie animation
     * layouts, each with its own prompt holder.
     */
    @Override public int mapType(TextItem item) { return R.layout.view_prompt_text; }
    @Override public int mapType(TypedItem item) { return R.layout.view_menu_item; }
    @Override public int mapType(PlaceholderItem item) { return MENU_PLACEHOLDER; }
    @Override public int mapType(ActivityEvent item) { return R.layout.view_device_history_event_item; }
    @Override public int mapType(WorkoutEvent item) { return R.layout.view_device_history_trach_finished_event_item; }
    @Override public int mapType(VehicleComponentIconItem item) { return COMPONENT_ICON; }
    @Override public int mapType(LocationEvent item) { return R.layout.view_device_history_change_coord_service_event_item; }
    @Override public int mapType(FileExchangeItem item) { return R.layout.view_prompt_lottie_animation; }
    @Override public int mapType(AccountItem item) { return R.layout.view_menu_account_item; }
    @Override public int mapType(EmptyTimedEvent item) { return R.layout.view_device_history_default_service_event_item; }
    @Override public int mapType(TitledIconItem item) { return MENU_TITLED; }
    @Override public int mapType(IconCommandItem item) { return R.layout.view_control_device_button; }
    @Override public int mapType(DistanceEvent item) { return R.layout.view_device_history_speed_over_service_event_item; }
    @Override public int mapType(ImageItem item) { return R.layout.view_prompt_image; }
    @Override public int mapType(LapEvent item) { return R.layout.view_device_history_trach_started_event_item; }
    /**
     * BleScanDeviceItem's type is the scan device layout, matched by a case and built by
     * DeviceViewHolder.
     */
    @Override public int mapType(BleScanDeviceItem item) { return R.layout.view_scan_device_item; }
    @Override public int mapType(CounterItem item) { return R.layout.view_menu_horizontal_divider_item; }
    @Override public int mapType(ValueStateItem item) { return R.layout.view_main_vehicle_state; }
    @Override public int mapType(DeviceGroupItem item) { return DEVICE_GROUP; }
    @Override public int mapType(VehicleComponentPlainItem item) { return COMPONENT_PALETTE; }
    @Override public int mapType(ProgressCommandItem item) { return R.layout.view_control_device_progress_button; }
    @Override public int mapType(PurchaseEvent item) { return R.layout.view_device_history_low_balance_service_event_item; }
    @Override public int mapType(ScoreEvent item) { return R.layout.view_device_history_no_connection_service_event_item; }
    @Override public int mapType(DeviceItem item) { return R.layout.view_menu_device_profile_item; }
    /**
     * DeviceProfileItem gets DEVICE_PROFILE (17), the account device layout with
     * AccountDeviceViewHolder. DeviceItem above takes the menu device profile layout id instead.
     */
    @Override public int mapType(DeviceProfileItem item) { return DEVICE_PROFILE; }
    /**
     * VehicleModelPreviewItem gets MODEL_PREVIEW (23), so LAYOUTS[23] is bound to
     * ModelPreviewHolder.
     */
    @Override public int mapType(VehicleModelPreviewItem item) { return MODEL_PREVIEW; }
}
