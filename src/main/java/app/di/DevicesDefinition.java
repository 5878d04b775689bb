/*
 * Koin definition that assembles a DeviceStorage from three scope lookups: a PrefsStore qualified
 * as devices, the unqualified DeviceCapabilities, and a ShortDeviceGroupInfo qualified as
 * bluetooth_group.
 */
package app.di;

import app.cache.repository.DeviceStorage;
import app.prefs.storage.PrefsStore;
import app.device.config.DeviceCapabilities;
import app.device.group.ShortDeviceGroupInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class DevicesDefinition extends Lambda implements Function2 {
    public static final DevicesDefinition INSTANCE = new DevicesDefinition();

    public DevicesDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Intrinsics.checkNotNullParameter("devices", "name");
        // Qualifiers match by their string, so this name must equal the one the PrefsStore was
        // registered under. A different or missing qualifier makes the lookup fail even if an
        // unqualified PrefsStore exists.
        StringQualifier devicesQualifier = new StringQualifier("devices");
        PrefsStore prefsStore = (PrefsStore) scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), devicesQualifier, null);
        DeviceCapabilities deviceCapabilities = (DeviceCapabilities) scope.get(Reflection.getOrCreateKotlinClass(DeviceCapabilities.class), null, null);
        // The group info is looked up under its own qualifier. The constructor receives the three
        // values in the order prefs, capabilities, group.
        StringQualifier groupQualifier = new StringQualifier("bluetooth_group");
        return new DeviceStorage(prefsStore, deviceCapabilities, (ShortDeviceGroupInfo) scope.get(Reflection.getOrCreateKotlinClass(ShortDeviceGroupInfo.class), groupQualifier, null));
    }
}
