package app.di;

import app.bluetooth.scan.ScanBluetoothDeviceFragment;
import app.bluetooth.scan.ScannedDeviceAdapter;
import app.bluetooth.viewstate.DeviceAdapter;
import app.bluetooth.viewstate.ScanManualFragment;
import app.list.animation.TypedAdapter;
import app.controldevice.ControlAdapter;
import app.controldevice.ControlDeviceFragment;
import app.controldevice.ControlDeviceItemAdapter;
import app.controldevice.ControlDeviceItemAdapterWithListeners;
import app.devicehistory.HistoryAdapter;
import app.devicehistory.view.dialog.StatesAdapter;
import app.devicelist.DeviceListAdapter;
import app.device.list.ui.DeviceListFragment;
import app.devicemap.DeviceMapFragment;
import app.devicesettings.DeviceSettingsFragment;
import app.devicesettings.ExpandableSettingsAdapter;
import app.error.ErrorMessageResolver;
import app.list.ViewTypeMapper;
import app.main.client.navigation.Navigator;
import app.velrovia.list.VelroViaAdapter;
import app.settings.control.adapter.AdditionalItemsAdapter;
import app.settings.control.adapter.ControlButtonsAdapter;
import app.settings.control.adapter.MainItemsAdapter;
import app.ui.menu.accountprofile.MenuAdapter;
import app.device.info.DeviceProfileAdapter;
import app.ui.menu.deviceprofile.DeviceProfileMenuFragment;
import app.ui.menu.profile.ProfileMenuAdapter;
import app.ui.menu.profile.ProfileMenuFragment;
import app.ui.tree.TreeAdapter;
import app.scene.view.VehicleConfiguratorFragment;
import app.ui.state.VehicleModelAdapter;
import app.ui.state.VehicleModelSelectorFragment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.ScopeDefinition;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

import unnamed.DeviceAdapterFactories;
import unnamed.TypedAdapterFactories;

import x.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * One Function1 class serves three module bodies, chosen by moduleIndex: 0 for core, 1 for data, 2
 * for screen adapters.
 */
public final class AppModuleLambda extends Lambda implements Function1 {
    public static final AppModuleLambda coreInstance = new AppModuleLambda(0);
    public static final AppModuleLambda dataInstance = new AppModuleLambda(1);
    public static final AppModuleLambda featureInstance = new AppModuleLambda(2);
    // Selects which module's declarations this lambda performs.
    public final int moduleIndex;

    public AppModuleLambda(int moduleIndex) {
        super(1);
        this.moduleIndex = moduleIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.moduleIndex;
        if (i == 0) {
            // Index 0 declares nothing, so coreModule stays empty.
            Intrinsics.e((Module) obj, "$this$module");
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Singles in the root scope.
            Module module = (Module) obj;
            Intrinsics.e(module, "$this$module");
            EmptyList emptyList = EmptyList.INSTANCE;
            ScopeDefinition rootScope = module.a;
            // These three are Kind.Single in the root scope. ViewTypeMapper is the type that
            // TreeAdapter's constructor requires.
            ScopeDefinition.a(rootScope, new BeanDefinition<>(rootScope, Reflection.a(Navigator.class), null,
                    EmptyProviderFactory.INSTANCE, Kind.Single, emptyList, module.b(false, false), null, null, 384),
                    false, 2);
            ScopeDefinition.a(rootScope, new BeanDefinition<>(rootScope, Reflection.a(ErrorMessageResolver.class), null,
                    ContextCacheFactory.INSTANCE, Kind.Single, emptyList, module.b(false, false), null, null, 384),
                    false, 2);
            ScopeDefinition.a(rootScope, new BeanDefinition<>(rootScope, Reflection.a(ViewTypeMapper.class), null,
                    DefaultEmptyHandlerFactory.INSTANCE, Kind.Single, emptyList, module.b(false, false), null, null,
                    384), false, 2);
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Adapters as singles in the scope of each screen.
            Module module = (Module) obj;
            Intrinsics.e(module, "$this$module");
            EmptyList emptyList = EmptyList.INSTANCE;

            // Every screen block keeps the same order: build the scope keyed by the screen's
            // class, add its definitions, then add the scope to module.c. A new screen follows the
            // same pattern.
            ScopeDefinition deviceListScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(DeviceListFragment.class)), false, null, 6);
            Intrinsics.f(deviceListScope, "scopeDefinition");
            ScopeDefinition.a(deviceListScope, new BeanDefinition<>(deviceListScope,
                    Reflection.a(DeviceListAdapter.class), null, ScopedAssetDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(deviceListScope);

            ScopeDefinition itemListScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.pin.dialog.ItemListDialogFragment.class)), false, null, 6);
            Intrinsics.f(itemListScope, "scopeDefinition");
            // TypedAdapter appears in three screen scopes, each with its own factory, so which
            // instance a screen gets depends on its scope.
            ScopeDefinition.a(itemListScope, new BeanDefinition<>(itemListScope,
                    Reflection.a(TypedAdapter.class), null, TypedAdapterFactories.ITEM_LIST, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(itemListScope);

            ScopeDefinition promptScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.pin.dialog.PromptDialogFragment.class)), false, null, 6);
            Intrinsics.f(promptScope, "scopeDefinition");
            ScopeDefinition.a(promptScope, new BeanDefinition<>(promptScope,
                    Reflection.a(TypedAdapter.class), null, TypedAdapterFactories.PROMPT, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(promptScope);

            ScopeDefinition controlScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(ControlDeviceFragment.class)), false, null, 6);
            Intrinsics.f(controlScope, "scopeDefinition");
            // The control screen scope holds three adapter types, with one definition each.
            ScopeDefinition.a(controlScope, new BeanDefinition<>(controlScope,
                    Reflection.a(ControlAdapter.class), null, ScopedStoreFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            ScopeDefinition.a(controlScope, new BeanDefinition<>(controlScope,
                    Reflection.a(ControlDeviceItemAdapter.class), null, ScopedStoreProviderFactory.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            ScopeDefinition.a(controlScope, new BeanDefinition<>(controlScope,
                    Reflection.a(ControlDeviceItemAdapterWithListeners.class), null,
                    ScopedControlListenerDefinition.INSTANCE, Kind.Single, emptyList, new Options(false, false),
                    null, null, 384), false, 2);
            module.c.add(controlScope);

            ScopeDefinition historyScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.devicehistory.DeviceHistoryFragment.class)), false, null, 6);
            Intrinsics.f(historyScope, "scopeDefinition");
            ScopeDefinition.a(historyScope, new BeanDefinition<>(historyScope,
                    Reflection.a(HistoryAdapter.class), null, ScopedHistoryAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(historyScope);

            ScopeDefinition historyEventScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.devicehistory.view.dialog.DialogHistoryEventFragment.class)),
                    false, null, 6);
            Intrinsics.f(historyEventScope, "scopeDefinition");
            ScopeDefinition.a(historyEventScope, new BeanDefinition<>(historyEventScope,
                    Reflection.a(StatesAdapter.class), null, ScopedPresenterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(historyEventScope);

            ScopeDefinition mapScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(DeviceMapFragment.class)), false, null, 6);
            Intrinsics.f(mapScope, "scopeDefinition");
            ScopeDefinition.a(mapScope, new BeanDefinition<>(mapScope,
                    Reflection.a(app.devicemap.ServiceAdapter.class), null, ScopedServiceAdapterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(mapScope);

            ScopeDefinition settingsScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(DeviceSettingsFragment.class)), false, null, 6);
            Intrinsics.f(settingsScope, "scopeDefinition");
            ScopeDefinition.a(settingsScope, new BeanDefinition<>(settingsScope,
                    Reflection.a(ExpandableSettingsAdapter.class), null, ScopedSettingsAdapterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(settingsScope);

            ScopeDefinition settingsMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.devicesettings.menu.DeviceSettingsMenuFragment.class)), false,
                    null, 6);
            Intrinsics.f(settingsMenuScope, "scopeDefinition");
            ScopeDefinition.a(settingsMenuScope, new BeanDefinition<>(settingsMenuScope,
                    Reflection.a(TypedAdapter.class), null, TypedAdapterFactories.DEVICE_SETTINGS_MENU, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(settingsMenuScope);

            ScopeDefinition accountMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.ui.menu.accountprofile.MainAccountProfileMenuFragment.class)),
                    false, null, 6);
            Intrinsics.f(accountMenuScope, "scopeDefinition");
            ScopeDefinition.a(accountMenuScope, new BeanDefinition<>(accountMenuScope,
                    Reflection.a(MenuAdapter.class), null, ScopedMenuAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(accountMenuScope);

            ScopeDefinition deviceProfileScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(DeviceProfileMenuFragment.class)), false, null, 6);
            Intrinsics.f(deviceProfileScope, "scopeDefinition");
            ScopeDefinition.a(deviceProfileScope, new BeanDefinition<>(deviceProfileScope,
                    Reflection.a(DeviceProfileAdapter.class), null, ScopedDeviceDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(deviceProfileScope);

            ScopeDefinition profileMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(ProfileMenuFragment.class)), false, null, 6);
            Intrinsics.f(profileMenuScope, "scopeDefinition");
            ScopeDefinition.a(profileMenuScope, new BeanDefinition<>(profileMenuScope,
                    Reflection.a(ProfileMenuAdapter.class), null, ScopedSessionFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(profileMenuScope);

            ScopeDefinition loadMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.settings.menu.load.MenuFragment.class)), false, null, 6);
            Intrinsics.f(loadMenuScope, "scopeDefinition");
            // Two classes are named MenuAdapter. This one is written out in full, while the
            // imported one serves the account profile menu scope.
            ScopeDefinition.a(loadMenuScope, new BeanDefinition<>(loadMenuScope,
                    Reflection.a(app.settings.menu.load.MenuAdapter.class), null, ScopedFlowDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(loadMenuScope);

            ScopeDefinition velroViaScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.velrovia.AppDeviceVelroViaSettingsFragment.class)), false,
                    null, 6);
            Intrinsics.f(velroViaScope, "scopeDefinition");
            ScopeDefinition.a(velroViaScope, new BeanDefinition<>(velroViaScope,
                    Reflection.a(VelroViaAdapter.class), null, ScopedAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(velroViaScope);

            ScopeDefinition configuratorScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(VehicleConfiguratorFragment.class)), false, null, 6);
            Intrinsics.f(configuratorScope, "scopeDefinition");
            // TreeAdapter for the configurator screen. Its constructor takes a ViewTypeMapper, the
            // type declared as a single in the data module.
            ScopeDefinition.a(configuratorScope, new BeanDefinition<>(configuratorScope,
                    Reflection.a(TreeAdapter.class), null, ScopedTreeAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(configuratorScope);

            ScopeDefinition modelSelectorScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(VehicleModelSelectorFragment.class)), false, null, 6);
            Intrinsics.f(modelSelectorScope, "scopeDefinition");
            ScopeDefinition.a(modelSelectorScope, new BeanDefinition<>(modelSelectorScope,
                    Reflection.a(VehicleModelAdapter.class), null, ScopedVehicleModelAdapterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(modelSelectorScope);

            ScopeDefinition controlSettingsScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(app.settings.control.AppControlSettingsFragment.class)), false,
                    null, 6);
            Intrinsics.f(controlSettingsScope, "scopeDefinition");
            // The control settings scope holds three adapter types, with one definition each.
            ScopeDefinition.a(controlSettingsScope, new BeanDefinition<>(controlSettingsScope,
                    Reflection.a(AdditionalItemsAdapter.class), null, ScopedRepositoryDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            ScopeDefinition.a(controlSettingsScope, new BeanDefinition<>(controlSettingsScope,
                    Reflection.a(ControlButtonsAdapter.class), null, ScopedControlButtonsAdapterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            ScopeDefinition.a(controlSettingsScope, new BeanDefinition<>(controlSettingsScope,
                    Reflection.a(MainItemsAdapter.class), null, ScopedCacheDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(controlSettingsScope);

            ScopeDefinition scanScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(ScanBluetoothDeviceFragment.class)), false, null, 6);
            Intrinsics.f(scanScope, "scopeDefinition");
            ScopeDefinition.a(scanScope, new BeanDefinition<>(scanScope,
                    Reflection.a(ScannedDeviceAdapter.class), null, ScopedScannedDeviceAdapterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(scanScope);

            ScopeDefinition scanManualScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(ScanManualFragment.class)), false, null, 6);
            Intrinsics.f(scanManualScope, "scopeDefinition");
            // DeviceAdapter is declared for both the manual scan fragment and the manual scan
            // activity, each with its own factory.
            ScopeDefinition.a(scanManualScope, new BeanDefinition<>(scanManualScope,
                    Reflection.a(DeviceAdapter.class), null, DeviceAdapterFactories.MANUAL_FRAGMENT, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(scanManualScope);

            ScopeDefinition manualActivityScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.a(ScanBluetoothDeviceManualActivity.class)), false, null, 6);
            Intrinsics.f(manualActivityScope, "scopeDefinition");
            ScopeDefinition.a(manualActivityScope, new BeanDefinition<>(manualActivityScope,
                    Reflection.a(DeviceAdapter.class), null, DeviceAdapterFactories.MANUAL_ACTIVITY, Kind.Single,
                    emptyList, new Options(false, false), null, null, 384), false, 2);
            module.c.add(manualActivityScope);
            return Unit.INSTANCE;
        } else {
            // Any index outside 0 to 2 throws a NullPointerException. The three static instances
            // use 0, 1 and 2.
            throw null;
        }
    }
}
