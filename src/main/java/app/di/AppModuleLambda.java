/*
 * Defines the bodies of three Koin modules in one Function1 class, and moduleIndex picks which
 * body runs. Index 0 declares nothing. Index 1 saves three singletons in the module's root scope.
 * Index 2 builds one scope for each screen class (fragment, dialog or activity) and saves that
 * screen's list adapters in it. Every definition is keyed by its class alone, with no qualifier
 * and no secondary types, and is built on demand by a factory object. AppModules hands each static
 * instance to Koin's module builder, which runs invoke once on a fresh Module and keeps what it
 * declared.
 */
package app.di;

import app.bluetooth.scan.ScanBluetoothDeviceFragment;
import app.bluetooth.viewstate.DeviceAdapter;
import app.bluetooth.viewstate.ScanManualFragment;
import app.list.animation.TypedAdapter;
import app.controldevice.ControlAdapter;
import app.controldevice.ControlDeviceFragment;
import app.controldevice.ControlDeviceItemAdapter;
import app.controldevice.ControlDeviceItemAdapterWithListeners;
import app.devicehistory.HistoryAdapter;
import app.devicehistory.view.dialog.StatesAdapter;
import app.device.list.ui.DeviceListAdapter;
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
import app.device.info.DeviceProfileMenuFragment;
import app.ui.tree.TreeAdapter;
import app.scene.view.VehicleConfiguratorFragment;
import app.ui.state.VehicleModelAdapter;
import app.ui.state.VehicleModelSelectorFragment;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.ScopeDefinition;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

import unnamed.DeviceAdapterFactories;
import unnamed.TypedAdapterFactories;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Extends Kotlin's Lambda with arity 1 so Koin's module builder can call it as the Module receiver
 * block. The one invoke method serves all three modules by branching on moduleIndex.
 */
public final class AppModuleLambda extends Lambda implements Function1 {
    /**
     * Index 0: the body only null-checks the module and registers nothing, so the core module
     * loads empty.
     */
    public static final AppModuleLambda coreInstance = new AppModuleLambda(0);
    /**
     * Index 1: registers Navigator, ErrorMessageResolver and ViewTypeMapper as singletons in the
     * root scope.
     */
    public static final AppModuleLambda dataInstance = new AppModuleLambda(1);
    /**
     * Index 2: registers the per-screen scopes. Indexes 0, 1 and 2 are the only values invoke
     * accepts.
     */
    public static final AppModuleLambda featureInstance = new AppModuleLambda(2);
    // Selects which module's declarations this lambda performs.
    public final int moduleIndex;

    public AppModuleLambda(int moduleIndex) {
        // Arity 1 matches Function1, which is the shape Koin's module builder expects for its
        // declaration block.
        super(1);
        this.moduleIndex = moduleIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.moduleIndex;
        if (i == 0) {
            // The receiver is cast and null-checked under the Kotlin receiver name. A null module
            // throws at this point, before anything could be registered.
            Intrinsics.checkNotNullParameter((Module) obj, "$this$module");
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Singles in the root scope.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Kotlin's shared empty list stands for "no secondary types" in every definition
            // below. Each bean can therefore be resolved only by its own class, not by a supertype
            // or interface.
            EmptyList emptyList = EmptyList.INSTANCE;
            // Beans saved here live in the root scope for the whole Koin context, unlike the
            // per-screen scopes of index 2, which exist only while Koin has a scope open for that
            // screen.
            ScopeDefinition rootScope = module.getRootScope();
            // Kind.Single in the root scope gives one Navigator for the whole context, built on
            // first request by EmptyProviderFactory. makeOptions folds the module's own
            // createdAtStart and override flags into the options, and AppModules builds every
            // module with both flags false. With override off and false passed as the save flag, a
            // second Navigator definition in this scope is refused rather than silently replacing
            // this one.
            rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Navigator.class), null,
                    EmptyProviderFactory.INSTANCE, Kind.Single, emptyList, module.makeOptions(false, false), new Properties(), new Callbacks<>()),
                    false);
            // Same pattern as Navigator: only the class key and the factory object differ, and the
            // same override rule applies.
            rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ErrorMessageResolver.class), null,
                    ContextCacheFactory.INSTANCE, Kind.Single, emptyList, module.makeOptions(false, false), new Properties(), new Callbacks<>()),
                    false);
            // One ViewTypeMapper instance is shared by everything that resolves it from this
            // context. TreeAdapter's constructor takes a ViewTypeMapper and rejects null.
            rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null,
                    DefaultEmptyHandlerFactory.INSTANCE, Kind.Single, emptyList, module.makeOptions(false, false), new Properties(), new Callbacks<>()
                    ), false);
            // The Kotlin block returns no value, so Unit.INSTANCE is returned to satisfy
            // Function1.
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Adapters as singles in the scope of each screen.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            EmptyList emptyList = EmptyList.INSTANCE;

            // Each screen gets its own ScopeDefinition, keyed by a TypeQualifier of its class,
            // with isRoot false and a fresh empty definition set. Koin uses it when a scope is
            // opened for that class. Kind.Single inside such a scope yields one adapter per open
            // scope instance, not one for the whole app.
            ScopeDefinition deviceListScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(DeviceListFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(deviceListScope, "scopeDefinition");
            // Options(false, false) is built directly here rather than through makeOptions. The
            // screen adapters are therefore neither created at start nor allowed to override,
            // whatever flags the module carries.
            deviceListScope.save(new BeanDefinition<>(deviceListScope,
                    Reflection.getOrCreateKotlinClass(DeviceListAdapter.class), null, ScopedAssetDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            // A scope definition joins resolution only once it is added to the module's other
            // scopes. Saving beans into it without this step would leave them out of the loaded
            // module.
            module.getOtherScopes().add(deviceListScope);

            ScopeDefinition itemListScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.pin.dialog.ItemListDialogFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(itemListScope, "scopeDefinition");
            // TypedAdapter is registered in three scopes with three different factories
            // (ITEM_LIST, PROMPT and DEVICE_SETTINGS_MENU). Each scope keeps its own definition
            // set, so the repeated class key does not clash, and the TypedAdapter a screen
            // receives depends on which scope resolves it.
            itemListScope.save(new BeanDefinition<>(itemListScope,
                    Reflection.getOrCreateKotlinClass(TypedAdapter.class), null, TypedAdapterFactories.ITEM_LIST, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(itemListScope);

            ScopeDefinition promptScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.pin.dialog.PromptDialogFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(promptScope, "scopeDefinition");
            // The second TypedAdapter key, this time in the prompt dialog's scope and built by the
            // PROMPT factory.
            promptScope.save(new BeanDefinition<>(promptScope,
                    Reflection.getOrCreateKotlinClass(TypedAdapter.class), null, TypedAdapterFactories.PROMPT, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(promptScope);

            ScopeDefinition controlScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(ControlDeviceFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(controlScope, "scopeDefinition");
            // ControlDeviceFragment's scope holds three adapters. Each has a distinct class key,
            // so all three coexist in one scope without needing override.
            controlScope.save(new BeanDefinition<>(controlScope,
                    Reflection.getOrCreateKotlinClass(ControlAdapter.class), null, ScopedStoreFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            controlScope.save(new BeanDefinition<>(controlScope,
                    Reflection.getOrCreateKotlinClass(ControlDeviceItemAdapter.class), null, ScopedStoreProviderFactory.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            // The third adapter of the control scope. Its definition function is
            // ScopedControlListenerDefinition, not either of the two store factories used above.
            controlScope.save(new BeanDefinition<>(controlScope,
                    Reflection.getOrCreateKotlinClass(ControlDeviceItemAdapterWithListeners.class), null,
                    ScopedControlListenerDefinition.INSTANCE, Kind.Single, emptyList, new Options(false, false),
                    new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(controlScope);

            ScopeDefinition historyScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.devicehistory.DeviceHistoryFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(historyScope, "scopeDefinition");
            // The history screen and its event dialog, just below, each get their own scope, so
            // their adapters are built and held separately.
            historyScope.save(new BeanDefinition<>(historyScope,
                    Reflection.getOrCreateKotlinClass(HistoryAdapter.class), null, ScopedHistoryAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(historyScope);

            ScopeDefinition historyEventScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.devicehistory.view.dialog.DialogHistoryEventFragment.class)),
                    false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(historyEventScope, "scopeDefinition");
            historyEventScope.save(new BeanDefinition<>(historyEventScope,
                    Reflection.getOrCreateKotlinClass(StatesAdapter.class), null, ScopedDeviceDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(historyEventScope);

            ScopeDefinition mapScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(DeviceMapFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(mapScope, "scopeDefinition");
            // ServiceAdapter is written with its full package here. To Koin only the class object
            // matters as the key.
            mapScope.save(new BeanDefinition<>(mapScope,
                    Reflection.getOrCreateKotlinClass(app.devicemap.ServiceAdapter.class), null, ScopedMeterDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(mapScope);

            ScopeDefinition settingsScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(DeviceSettingsFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(settingsScope, "scopeDefinition");
            settingsScope.save(new BeanDefinition<>(settingsScope,
                    Reflection.getOrCreateKotlinClass(ExpandableSettingsAdapter.class), null, ScopedEngineDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(settingsScope);

            ScopeDefinition settingsMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.devicesettings.menu.DeviceSettingsMenuFragment.class)), false,
                    new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(settingsMenuScope, "scopeDefinition");
            // The third TypedAdapter key, in the device settings menu scope. It never meets the
            // item-list or prompt registrations because each lives in a different scope.
            settingsMenuScope.save(new BeanDefinition<>(settingsMenuScope,
                    Reflection.getOrCreateKotlinClass(TypedAdapter.class), null, TypedAdapterFactories.DEVICE_SETTINGS_MENU, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(settingsMenuScope);

            ScopeDefinition accountMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.ui.menu.accountprofile.MainAccountProfileMenuFragment.class)),
                    false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(accountMenuScope, "scopeDefinition");
            accountMenuScope.save(new BeanDefinition<>(accountMenuScope,
                    Reflection.getOrCreateKotlinClass(MenuAdapter.class), null, ScopedMenuAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(accountMenuScope);

            ScopeDefinition deviceProfileScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(deviceProfileScope, "scopeDefinition");
            deviceProfileScope.save(new BeanDefinition<>(deviceProfileScope,
                    Reflection.getOrCreateKotlinClass(DeviceProfileAdapter.class), null, ScopedOverlayFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(deviceProfileScope);

            // Two different classes are named DeviceProfileMenuFragment, one in app.device.info
            // and one in app.main.deviceaccount. Their TypeQualifiers differ, so each gets its own
            // scope. Likewise, app.main.deviceaccount.MenuAdapter is a different class from the
            // imported account-profile MenuAdapter, so the two keys never collide.
            ScopeDefinition profileMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.main.deviceaccount.DeviceProfileMenuFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(profileMenuScope, "scopeDefinition");
            profileMenuScope.save(new BeanDefinition<>(profileMenuScope,
                    Reflection.getOrCreateKotlinClass(app.main.deviceaccount.MenuAdapter.class), null, ScopedSessionFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(profileMenuScope);

            ScopeDefinition loadMenuScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.settings.menu.load.MenuFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(loadMenuScope, "scopeDefinition");
            // Yet another MenuAdapter class, this one from app.settings.menu.load, keyed by its
            // full name in its own scope.
            loadMenuScope.save(new BeanDefinition<>(loadMenuScope,
                    Reflection.getOrCreateKotlinClass(app.settings.menu.load.MenuAdapter.class), null, ScopedFlowDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(loadMenuScope);

            ScopeDefinition velroViaScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.velrovia.AppDeviceVelroViaSettingsFragment.class)), false,
                    new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(velroViaScope, "scopeDefinition");
            velroViaScope.save(new BeanDefinition<>(velroViaScope,
                    Reflection.getOrCreateKotlinClass(VelroViaAdapter.class), null, ScopedAdapterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(velroViaScope);

            ScopeDefinition configuratorScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(VehicleConfiguratorFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(configuratorScope, "scopeDefinition");
            // TreeAdapter, whose constructor needs a non-null ViewTypeMapper, is built by
            // TreeAdapterFactory once per open configurator scope.
            configuratorScope.save(new BeanDefinition<>(configuratorScope,
                    Reflection.getOrCreateKotlinClass(TreeAdapter.class), null, TreeAdapterFactory.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(configuratorScope);

            ScopeDefinition modelSelectorScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(VehicleModelSelectorFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(modelSelectorScope, "scopeDefinition");
            modelSelectorScope.save(new BeanDefinition<>(modelSelectorScope,
                    Reflection.getOrCreateKotlinClass(VehicleModelAdapter.class), null, VehicleModelAdapterFactory.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(modelSelectorScope);

            ScopeDefinition controlSettingsScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(app.settings.control.AppControlSettingsFragment.class)), false,
                    new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(controlSettingsScope, "scopeDefinition");
            // The control settings screen gets three adapters with three distinct class keys and
            // three different factories, all in one scope.
            controlSettingsScope.save(new BeanDefinition<>(controlSettingsScope,
                    Reflection.getOrCreateKotlinClass(AdditionalItemsAdapter.class), null, AdditionalItemsAdapterFactory.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            controlSettingsScope.save(new BeanDefinition<>(controlSettingsScope,
                    Reflection.getOrCreateKotlinClass(ControlButtonsAdapter.class), null, ScopedRepositoryDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            controlSettingsScope.save(new BeanDefinition<>(controlSettingsScope,
                    Reflection.getOrCreateKotlinClass(MainItemsAdapter.class), null, ScopedPresenterDefinition.INSTANCE, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(controlSettingsScope);

            ScopeDefinition scanScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(scanScope, "scopeDefinition");
            // This DeviceListAdapter is app.bluetooth.scan.DeviceListAdapter, not the
            // app.device.list.ui class registered for DeviceListFragment. The keys differ even
            // apart from living in separate scopes.
            scanScope.save(new BeanDefinition<>(scanScope,
                    Reflection.getOrCreateKotlinClass(app.bluetooth.scan.DeviceListAdapter.class), null, ScopedCacheDefinition.INSTANCE,
                    Kind.Single, emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(scanScope);

            ScopeDefinition scanManualScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanManualFragment.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(scanManualScope, "scopeDefinition");
            // DeviceAdapter is registered twice: for ScanManualFragment here, and for
            // ScanBluetoothDeviceManualActivity below. Each uses its own entry of
            // DeviceAdapterFactories, so the fragment and the activity each resolve from their own
            // scope and factory.
            scanManualScope.save(new BeanDefinition<>(scanManualScope,
                    Reflection.getOrCreateKotlinClass(DeviceAdapter.class), null, DeviceAdapterFactories.MANUAL_FRAGMENT, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(scanManualScope);

            ScopeDefinition manualActivityScope = new ScopeDefinition(
                    new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceManualActivity.class)), false, new HashSet<>());
            Intrinsics.checkNotNullExpressionValue(manualActivityScope, "scopeDefinition");
            manualActivityScope.save(new BeanDefinition<>(manualActivityScope,
                    Reflection.getOrCreateKotlinClass(DeviceAdapter.class), null, DeviceAdapterFactories.MANUAL_ACTIVITY, Kind.Single,
                    emptyList, new Options(false, false), new Properties(), new Callbacks<>()), false);
            module.getOtherScopes().add(manualActivityScope);
            return Unit.INSTANCE;
        } else {
            // Throwing null raises a NullPointerException. An instance built with any index other
            // than 0, 1 or 2 therefore fails as soon as Koin runs it.
            throw null;
        }
    }
}
