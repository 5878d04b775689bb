/*
 * Keeps each cached value as one preferences string under a prefixed key. put writes the value's
 * runtime class name, a newline and the value's Gson JSON. get splits that string back and
 * rebuilds an object of the same class, and it turns a missing or unreadable entry into a
 * LocalFailure. Every key that put writes is also listed under KEYS, and clear walks that list to
 * remove them. The Bluetooth group's profiles are stored apart under GROUP as a plain JSON list.
 * put, removeItem and clear are synchronized on the instance, but reads are not.
 */
package app.cache.repository;

import app.device.bluetooth.BluetoothFeatures;
import app.device.config.DeviceCapabilities;
import app.device.config.RemoteDeviceProfile;
import app.device.group.DeviceGroup;
import app.device.group.ShortDeviceGroupInfo;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.model.Device;
import app.device.status.DeviceState;
import app.prefs.storage.PrefsStore;
import app.repository.device.StorageSource;
import app.usecase.base.Result;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The device cache (StorageSource) kept in the "devices" preferences as JSON: the current device
 * profile, the Bluetooth group's profiles, and per device its push event ids, Bluetooth features,
 * capabilities, last state and last history event. Polymorphic values keep their class name.
 */
public final class DeviceStorage implements StorageSource {
    /**
     * Newline-joined list of every key put has written, in first-write order.
     */
    private static final String KEYS = "keys";
    private static final String PROFILE = "current_profile";
    private static final String GROUP = "bluetooth_group";

    private final PrefsStore prefsStore;
    private final DeviceCapabilities defaultCapabilities;
    private final ShortDeviceGroupInfo bluetoothGroup;
    private final Gson gson = new Gson();

    public DeviceStorage(PrefsStore prefsStore, DeviceCapabilities defaultCapabilities, ShortDeviceGroupInfo bluetoothGroup) {
        this.prefsStore = prefsStore;
        this.defaultCapabilities = defaultCapabilities;
        this.bluetoothGroup = bluetoothGroup;
    }

    /**
     * value must be non-null. Its runtime class is recorded, so a subclass of DeviceState is read
     * back as that subclass.
     */
    private synchronized Result<Unit> put(String key, Object value) {
        prefsStore.putString(key, value.getClass().getName() + "\n" + gson.toJson(value));
        Set<String> keys = keys();
        // A LinkedHashSet returns false for a key it already holds, so the index is rewritten only
        // the first time a key is stored.
        if (keys.add(key)) prefsStore.putString(KEYS, String.join("\n", keys));
        return new Result.Success<>(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private <T> Result<T> get(String key) {
        String stored = prefsStore.getString(key);
        // A key never written, or one removed by clear, ends here.
        if (stored == null || stored.isEmpty()) {
            return missing(new NoSuchElementException(key), "nothing cached under " + key);
        }
        // A class name holds no newline, so the first newline marks where the JSON starts. If no
        // newline exists, split is -1, substring(0, -1) throws, and the catch below reports the
        // entry as unreadable.
        int split = stored.indexOf('\n');
        try {
            // The cast is unchecked, so a stored class that does not match T fails only where the
            // caller uses the value.
            return new Result.Success<>((T) gson.fromJson(stored.substring(split + 1), Class.forName(stored.substring(0, split))));
        } catch (ClassNotFoundException | RuntimeException e) {
            return missing(e, "unreadable cache entry " + key);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Result<T> missing(Throwable cause, String message) {
        // The raw cast lets one LocalFailure stand for a Result of any type.
        return (Result) new Result.Failure.LocalFailure(cause, message);
    }

    private Set<String> keys() {
        String keys = prefsStore.getString(KEYS);
        // Returns a fresh, mutable set each time, so callers may add to it.
        return keys == null || keys.isEmpty() ? new LinkedHashSet<>() : new LinkedHashSet<>(Arrays.asList(keys.split("\n")));
    }

    private List<RemoteDeviceProfile> groupProfiles() {
        String stored = prefsStore.getString(GROUP);
        // Returns an ArrayList rather than an immutable list, so removeItem can edit it in place.
        if (stored == null || stored.isEmpty()) return new ArrayList<>();
        return gson.fromJson(stored, new TypeToken<ArrayList<RemoteDeviceProfile>>() {}.getType());
    }

    private Result<Unit> saveGroup(List<RemoteDeviceProfile> profiles) {
        // The whole list is rewritten on every save.
        prefsStore.putString(GROUP, gson.toJson(profiles));
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Object getIds(long id, Continuation<? super Result<int[]>> continuation) {
        // Returns the result directly and never suspends. For device 7 the key is push_ids_7.
        return get("push_ids_" + id);
    }

    @Override
    public Object setIds(long id, int[] ids, Continuation<? super Result<Unit>> continuation) {
        return put("push_ids_" + id, ids);
    }

    /** The device of the current profile. */
    @Override
    public Result<Device> getAll() {
        Result<RemoteDeviceProfile> profile = getSummary();
        // On failure, the same failure object is passed through.
        return profile instanceof Result.Success ? new Result.Success<>(((Result.Success<RemoteDeviceProfile>) profile).value.getDevice()) : (Result) profile;
    }

    /** Puts the profile into the Bluetooth group, in place of one of the same device. */
    @Override
    public synchronized Object removeItem(RemoteDeviceProfile remoteDeviceProfile, Continuation<? super Unit> continuation) {
        List<RemoteDeviceProfile> profiles = groupProfiles();
        // Matching is by device id. For example, with group [A(1), B(2)], adding B'(2) gives [A,
        // B'], so a replaced profile moves to the end.
        profiles.removeIf(profile -> profile.getDevice().getId() == remoteDeviceProfile.getDevice().getId());
        profiles.add(remoteDeviceProfile);
        saveGroup(profiles);
        return Unit.INSTANCE;
    }

    /**
     * The current device, which the repository sets after the current profile (getAll's setter);
     * getAll reads it from that profile, so nothing more is kept. A device added to the Bluetooth
     * group stays there when it becomes the current one.
     */
    @Override
    public Result<Unit> deleteItem(Device device) {
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Result<DeviceGroup> getSettings() {
        // Identity comes from the constructor; only the profiles are stored.
        return new Result.Success<>(new DeviceGroup(bluetoothGroup.id, bluetoothGroup.name, bluetoothGroup.description, groupProfiles()));
    }

    @Override
    public Result<BluetoothFeatures> getByKey(String key) {
        // Pairs with setName through the bluetooth_ prefix. SaveBluetoothInfo keys entries by
        // device id, so device 42 is stored under bluetooth_42.
        return get("bluetooth_" + key);
    }

    @Override
    public Result<Unit> setName(String name, BluetoothFeatures bluetoothFeatures) {
        return put("bluetooth_" + name, bluetoothFeatures);
    }

    /** The capabilities saved for the device, else the defaults. */
    @Override
    public Result<DeviceCapabilities> findByName(String name) {
        Result<DeviceCapabilities> saved = get("capabilities_" + name);
        // Any failure, whether nothing is saved or the entry is unreadable, yields the defaults.
        return saved instanceof Result.Success ? saved : new Result.Success<>(defaultCapabilities);
    }

    @Override
    public Result<Unit> renameItem(String name, DeviceCapabilities deviceCapabilities) {
        return put("capabilities_" + name, deviceCapabilities);
    }

    @Override
    public Result<DeviceState> getItem(long id) {
        return get("state_" + id);
    }

    @Override
    public Result<Unit> putItem(long id, DeviceState deviceState) {
        return put("state_" + id, deviceState);
    }

    @Override
    public Result<BaseDeviceHistoryEvent> getById(long id) {
        return get("event_" + id);
    }

    @Override
    public Result<Unit> updateItem(long id, BaseDeviceHistoryEvent baseDeviceHistoryEvent) {
        return put("event_" + id, baseDeviceHistoryEvent);
    }

    @Override
    public Result<RemoteDeviceProfile> getSummary() {
        // There is a single entry, and each saveItem overwrites it.
        return get(PROFILE);
    }

    @Override
    public Result<Unit> saveItem(RemoteDeviceProfile remoteDeviceProfile) {
        return put(PROFILE, remoteDeviceProfile);
    }

    /** Forgets everything cached. */
    @Override
    public synchronized Result<Unit> clear() {
        // The current profile is removed here too, because put indexed it. GROUP is removed
        // separately because it was never indexed.
        for (String key : keys()) prefsStore.remove(key);
        prefsStore.remove(KEYS);
        prefsStore.remove(GROUP);
        return new Result.Success<>(Unit.INSTANCE);
    }
}
