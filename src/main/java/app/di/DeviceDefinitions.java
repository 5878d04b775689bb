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
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.ScopeDefinition;

/**
 * The device list module: the use cases of the device list, the register and edit screens, the
 * Bluetooth scan and the matching, one a line.
 */
public final class DeviceDefinitions {
    public static final Module deviceModule = new Module(false, false);

    static {
        single(GetDeviceProfiles.class, PreferenceSaverFactory.INSTANCE);
        single(GetDeviceProfileCount.class, PreferenceWriterFactory.INSTANCE);
        single(DeleteDeviceProfile.class, FilterFactoryDefinition.INSTANCE);
        single(FetchDeviceProfile.class, PreferenceReaderFactory.INSTANCE);
        single(SaveDeviceProfile.class, FilterAdapterDefinition.INSTANCE);
        single(SyncDeviceProfile.class, SettingsFactory.INSTANCE);
        single(UpdateDeviceProfile.class, PreferenceStoreFactory.INSTANCE);
        single(GetCachedDeviceList.class, SignalUseCaseDefinition.INSTANCE);
        single(ResetDeviceProfile.class, (scope, parameters) -> new ResetDeviceProfile(repository(scope)));
        single(UpdateDeviceSettings.class, (scope, parameters) -> new UpdateDeviceSettings(repository(scope)));
        single(RemoveCachedDevice.class, EngineUseCaseDefinition.INSTANCE);
        single(SaveBluetoothInfo.class, OfferServiceFactory.INSTANCE);
        single(GetBondedDevices.class, MessageDefinition.INSTANCE);
        single(GetBluetoothState.class, OfferRepositoryFactory.INSTANCE);
        single(ConnectBluetoothDevice.class, (scope, parameters) -> new ConnectBluetoothDevice(bluetooth(scope)));
        single(DisconnectBluetoothDevice.class, (scope, parameters) -> new DisconnectBluetoothDevice(bluetooth(scope)));
        scoped(app.device.list.ui.DeviceListFragment.class, app.device.list.ui.DeviceListAdapter.class, ScopedAssetDefinition.INSTANCE);
        scoped(app.bluetooth.scan.ScanBluetoothDeviceFragment.class, app.bluetooth.scan.DeviceListAdapter.class, ScopedCacheDefinition.INSTANCE);
        // The side menus' lists (AppModuleLambda registers them once built).
        scoped(app.ui.menu.accountprofile.MainAccountProfileMenuFragment.class, app.ui.menu.accountprofile.MenuAdapter.class, (scope, parameters) -> new app.ui.menu.accountprofile.MenuAdapter(types(scope)));
        scoped(app.main.deviceaccount.DeviceProfileMenuFragment.class, app.main.deviceaccount.MenuAdapter.class, ScopedSessionFactory.INSTANCE);
        scoped(app.device.info.DeviceProfileMenuFragment.class, app.device.info.DeviceProfileAdapter.class, (scope, parameters) -> new app.device.info.DeviceProfileAdapter(types(scope)));
        // The first-start prompt of the list (AppModuleLambda registers it once built).
        scoped(app.pin.dialog.PromptDialogFragment.class, app.list.animation.TypedAdapter.class, (scope, parameters) ->
                new app.list.animation.TypedAdapter(types(scope)));
    }

    static app.list.ViewTypeMapper types(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null);
    }

    static MediaRepository repository(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null);
    }

    static PreferenceRepository bluetooth(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = deviceModule.getRootScope();
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), deviceModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }

    /** Adds a single definition of type to the scope of the screen class (its lifecycle scope). */
    public static void scoped(Class<?> screen, Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition scope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(screen)), false, new java.util.HashSet<>());
        scope.save(new BeanDefinition<Object>(scope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), deviceModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        deviceModule.getOtherScopes().add(scope);
    }
}
