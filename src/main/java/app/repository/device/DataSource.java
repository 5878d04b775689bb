package app.repository.device;

import app.device.model.DeviceGsmRecord;
import app.device.command.DeviceCommand;
import app.device.config.RemoteDeviceProfile;
import app.device.group.ShortDeviceGroupInfo;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.settings.DeviceSettings;
import app.track.model2.TrackSession;
import app.usecase.base.Result;
import app.cache.param.DeviceEventParam;
import app.device.param.CreateDeviceProfileParam;
import app.device.param.DeviceIdParam;
import app.device.param.DeviceKeyParam;
import app.device.param.DeviceTimeParam;
import app.device.param.EditDeviceProfileParam;
import app.device.param.EditDeviceProfilePhotoParam;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every call suspends and wraps its outcome in Result, including writes that return Unit.
 */
public interface DataSource {
    Object createItem(DeviceIdParam deviceIdParam, Continuation<? super Result<Unit>> continuation);

    Object deleteBy(CreateDeviceProfileParam createDeviceProfileParam, Continuation<? super Result<Unit>> continuation);

    Object fetchAll(Continuation<? super Result<Unit>> continuation);

    Object findDetail(DeviceKeyParam deviceKeyParam, Continuation<? super Result<RemoteDeviceProfile>> continuation);

    Object getDetail(long id, Continuation<? super Result<TrackSession>> continuation);

    Object getDetailById(DeviceTimeParam deviceTimeParam, Continuation<? super Result<DeviceGsmRecord>> continuation);

    /**
     * getIds and setIds share a long id and an int array, the same pair StorageSource uses.
     */
    Object getIds(long id, Continuation<? super Result<int[]>> continuation);

    /**
     * getList, listAll and listNames take no argument and return whole lists, with no paging
     * parameters.
     */
    Object getList(Continuation<? super Result<? extends List<RemoteDeviceProfile>>> continuation);

    Object getName(EditDeviceProfilePhotoParam editDeviceProfilePhotoParam, Continuation<? super Result<String>> continuation);

    Object getPreference(long id, Continuation<? super Result<? extends DeviceSettings>> continuation);

    /**
     * getRange takes a time alongside the id, while getDetail takes only the id; both yield a
     * TrackSession.
     */
    Object getRange(long id, long time, Continuation<? super Result<TrackSession>> continuation);

    Object listAll(Continuation<? super Result<? extends List<DeviceGsmRecord>>> continuation);

    Object listNames(Continuation<? super Result<? extends List<ShortDeviceGroupInfo>>> continuation);

    Object search(DeviceEventParam deviceEventParam, Continuation<? super Result<? extends List<? extends BaseDeviceHistoryEvent>>> continuation);

    Object setIds(long id, int[] ids, Continuation<? super Result<Unit>> continuation);

    Object setPreference(long id, DeviceSettings deviceSettings, Continuation<? super Result<Unit>> continuation);

    /**
     * setStatus pairs a DeviceCommand with a device id and returns Unit on success.
     */
    Object setStatus(long id, DeviceCommand deviceCommand, Continuation<? super Result<Unit>> continuation);

    Object updateItem(EditDeviceProfileParam editDeviceProfileParam, Continuation<? super Result<Unit>> continuation);
}
