/*
 * Declares how list items become RecyclerView view types. Each mapType overload returns an int for
 * one item class. ListItem.getViewType takes a mapper, so an item can pass itself to the overload
 * for its own type. createViewHolder and getLayoutId then take that same int back, so an
 * implementation must keep all three consistent for every type it returns.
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
import app.vehicle.item.PlaceholderItem;
import app.vehicle.item.TitledIconItem;
import app.vehicle.item.VehicleComponentIconItem;
import app.vehicle.item.VehicleComponentItem;
import app.vehicle.item.VehicleComponentPlainItem;
import app.vehicle.preview2.VehicleModelPreviewItem;

public interface ViewTypeMapper {

    /**
     * Java chooses among these overloads by the static type of the argument. A value typed only as
     * ListItem matches none of them, which is why the choice goes through each item's getViewType.
     */
    int mapType(NumberedItem item);

    int mapType(SensorEvent item);

    int mapType(IconGroupItem item);

    int mapType(SimInfoItem item);

    int mapType(NoticeItem item);

    /**
     * Receives a view type produced by one of the mapType overloads. It must return a holder able
     * to bind the items that map to that type.
     */
    ItemViewHolder<?> createViewHolder(View view, int viewType);

    int mapType(IconStateItem item);

    int mapType(VehicleComponentItem item);

    int mapType(SwitchableSpinnerItemWrapper item);

    int mapType(UserItem item);

    int mapType(TextItem item);

    int mapType(CallSmsEventItem item);

    int mapType(TitledItem item);

    /**
     * TypedItem, like every parameter type here, gets its own overload. Adding an item class
     * therefore means adding an overload and implementing it in every mapper.
     */
    int mapType(TypedItem item);

    int mapType(PlaceholderItem item);

    int mapType(ActivityEvent item);

    int mapType(IntItem item);

    int mapType(WorkoutEvent item);

    int mapType(BooleanItem item);

    int mapType(ObjectItemWrapper item);

    int mapType(VehicleComponentIconItem item);

    int mapType(LocationEvent item);

    int mapType(FileExchangeItem item);

    int mapType(AccountItem item);

    int mapType(EmptyTimedEvent item);

    int mapType(SwitchableItemWrapper item);

    int mapType(IntItemWrapper item);

    int mapType(TitledIconItem item);

    int mapType(IconCommandItem item);

    int mapType(GridItem item);

    int mapType(SwitchableIntItem item);

    int mapType(GridViewModel item);

    int mapType(DistanceEvent item);

    int mapType(SwitchableRangeItemWrapper item);

    int mapType(ImageItem item);

    int mapType(LapEvent item);

    /**
     * BleScanDeviceItem is also the type that DeviceMatchingFragment reads from its arguments.
     */
    int mapType(BleScanDeviceItem item);

    int mapType(CounterItem item);

    int mapType(ValueStateItem item);

    int mapType(ArrayItemWrapper item);

    int mapType(DeviceGroupItem item);

    int mapType(VehicleComponentPlainItem item);

    int mapType(ProgressCommandItem item);

    int mapType(PurchaseEvent item);

    int mapType(ScoreEvent item);

    int mapType(DeviceItem item);

    int mapType(ItemGroup item);

    int mapType(SettingToggleItem item);

    int mapType(DeviceProfileItem item);

    int mapType(VehicleModelPreviewItem item);

    int mapType(SwitchableRangeItem item);

    /**
     * The layout resource that the adapters inflate for a view type given by mapType.
     */
    int getLayoutId(int viewType);
}
