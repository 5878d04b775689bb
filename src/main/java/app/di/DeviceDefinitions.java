/*
 * Koin module built in a static block with sixteen singles, covering the use cases of device
 * profiles and Bluetooth. Twelve come from prebuilt definition objects. Four come from inline
 * lambdas that use the helpers repository and bluetooth to take their dependency from the scope at
 * the first request. single saves each one into the root scope with no qualifier.
 */
package app.di;

import app.bluetooth.usecase.ConnectBluetoothDevice;
import app.bluetooth.usecase.DisconnectBluetoothDevice;
import app.bluetooth.usecase.GetBluetoothState;
import app.bluetooth.usecase.GetBondedDevices;
import app.bluetooth.usecase.RemoveCachedDevice;
import app.bluetooth.usecase.SaveBluetoothInfo;
import app.data.repository.MediaRepository;
import app.data.repository.PreferenceRepository;
import app.device.usecase.DeleteDeviceProfile;
import app.device.usecase.FetchDeviceProfile;
import app.device.usecase.GetCachedDeviceList;
import app.device.usecase.GetDeviceProfileCount;
import app.device.usecase.GetDeviceProfiles;
import app.device.usecase.ResetDeviceProfile;
import app.device.usecase.SaveDeviceProfile;
import app.device.usecase.SyncDeviceProfile;
import app.device.usecase.UpdateDeviceProfile;
import app.device.usecase.UpdateDeviceSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

/**
 * The device list module: the use cases of the device list, the register and edit screens, the
 * Bluetooth scan and the matching, one a line (the screens' lists stand in AppModuleLambda).
 */
public final class DeviceDefinitions {
    /**
     * The module is not created at start and has no override, so each single is built on its first
     * request.
     */
    public static final Module deviceModule = new Module(false, false);

    static {
        // The body that builds GetDeviceProfiles is PreferenceSaverFactory.INSTANCE; only the
        // class argument decides the type it is registered under.
        single(GetDeviceProfiles.class, PreferenceSaverFactory.INSTANCE);
        single(GetDeviceProfileCount.class, PreferenceWriterFactory.INSTANCE);
        single(DeleteDeviceProfile.class, FilterFactoryDefinition.INSTANCE);
        single(FetchDeviceProfile.class, PreferenceReaderFactory.INSTANCE);
        single(SaveDeviceProfile.class, FilterAdapterDefinition.INSTANCE);
        single(SyncDeviceProfile.class, SettingsFactory.INSTANCE);
        single(UpdateDeviceProfile.class, PreferenceStoreFactory.INSTANCE);
        single(GetCachedDeviceList.class, SignalUseCaseDefinition.INSTANCE);
        // The lambda calls repository only when ResetDeviceProfile is first requested, so a
        // MediaRepository definition must be loaded by then.
        single(ResetDeviceProfile.class, (scope, parameters) -> new ResetDeviceProfile(repository(scope)));
        single(UpdateDeviceSettings.class, (scope, parameters) -> new UpdateDeviceSettings(repository(scope)));
        single(RemoveCachedDevice.class, EngineUseCaseDefinition.INSTANCE);
        single(SaveBluetoothInfo.class, OfferServiceFactory.INSTANCE);
        single(GetBondedDevices.class, MessageDefinition.INSTANCE);
        single(GetBluetoothState.class, OfferRepositoryFactory.INSTANCE);
        // Both Bluetooth connect and disconnect use cases receive the PreferenceRepository that
        // bluetooth resolves.
        single(ConnectBluetoothDevice.class, (scope, parameters) -> new ConnectBluetoothDevice(bluetooth(scope)));
        single(DisconnectBluetoothDevice.class, (scope, parameters) -> new DisconnectBluetoothDevice(bluetooth(scope)));
    }

    /**
     * Asks for the default MediaRepository, with no qualifier and no parameters; the get fails if
     * none is registered.
     */
    static MediaRepository repository(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null);
    }

    /**
     * Returns PreferenceRepository, which the Bluetooth connect and disconnect definitions pass to
     * their use cases.
     */
    static PreferenceRepository bluetooth(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = deviceModule.getRootScope();
        // Saved with forceOverride false, so registering the same type twice in this module's root
        // scope fails instead of replacing the first.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), deviceModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
