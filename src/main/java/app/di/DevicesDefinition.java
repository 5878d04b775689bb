package app.di;

import app.cache.repository.DeviceStorage;
import app.prefs.storage.PrefsStore;
import app.device.config.DeviceCapabilities;
import app.device.group.ShortDeviceGroupInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.support.AppUtils;

/**
 * Builds a DeviceStorage from three injected parts. Passing arguments of other types fails with
 * ClassCastException at the casts, before anything is built.
 */
public final class DevicesDefinition extends Lambda implements Function2 {
    public static final DevicesDefinition INSTANCE = new DevicesDefinition();

    public DevicesDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        Intrinsics.f("devices", "name");
        // The "devices" qualifier selects which PrefsStore is passed. DeviceCapabilities is
        // requested with no qualifier.
        d0.b.b.k.b devicesQualifier = new d0.b.b.k.b("devices");
        PrefsStore prefsStore = (PrefsStore) scope.c(Reflection.a(PrefsStore.class), devicesQualifier, null);
        DeviceCapabilities deviceCapabilities = (DeviceCapabilities) scope.c(Reflection.a(DeviceCapabilities.class), null, null);
        // Changing "bluetooth_group" here alone changes which ShortDeviceGroupInfo the storage
        // receives.
        d0.b.b.k.b groupQualifier = AppUtils.namedQualifier("bluetooth_group", "name", "bluetooth_group");
        return new DeviceStorage(prefsStore, deviceCapabilities, (ShortDeviceGroupInfo) scope.c(Reflection.a(ShortDeviceGroupInfo.class), groupQualifier, null));
    }
}
