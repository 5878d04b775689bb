package app.repository.device;

import app.device.model.Device;
import app.device.bluetooth.BluetoothFeatures;
import app.device.config.DeviceCapabilities;
import app.device.config.RemoteDeviceProfile;
import app.device.group.DeviceGroup;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.status.DeviceState;
import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Mixes suspending getIds, setIds and removeItem with synchronous getters and setters that return
 * Result directly.
 */
public interface StorageSource {
    Object getIds(long id, Continuation<? super Result<int[]>> continuation);

    /**
     * getAll, getSettings and getSummary take no key and each return one object inside Result.
     */
    Result<Device> getAll();

    Object setIds(long id, int[] ids, Continuation<? super Result<Unit>> continuation);

    Object removeItem(RemoteDeviceProfile remoteDeviceProfile, Continuation<? super Unit> continuation);

    Result<BluetoothFeatures> getByKey(String key);

    Result<DeviceCapabilities> findByName(String name);

    Result<DeviceState> getItem(long id);

    Result<BaseDeviceHistoryEvent> getById(long id);

    Result<DeviceGroup> getSettings();

    Result<RemoteDeviceProfile> getSummary();

    Result<Unit> clear();

    Result<Unit> deleteItem(Device device);

    /**
     * putItem and updateItem key their values by a long id, matching getItem and getById.
     */
    Result<Unit> putItem(long id, DeviceState deviceState);

    Result<Unit> renameItem(String name, DeviceCapabilities deviceCapabilities);

    Result<Unit> saveItem(RemoteDeviceProfile remoteDeviceProfile);

    Result<Unit> setName(String name, BluetoothFeatures bluetoothFeatures);

    Result<Unit> updateItem(long id, BaseDeviceHistoryEvent baseDeviceHistoryEvent);
}
