/*
 * Holds the registration code for all nine Koin modules in one Function1 class, switching on
 * moduleIndex to choose which bindings invoke writes into the Module it receives. Each branch
 * saves BeanDefinitions of kind Single in the module's root scope, each pairing a primary class,
 * an optional string qualifier and a factory that builds the instance when it is first requested.
 * Factories are either shared objects from this package or inline lambdas that resolve Context,
 * and in one case also BluetoothStateSource, from the requesting scope. AppModules3 passes each
 * constant to Koin's module builder, which runs invoke once per module.
 */
package app.di;

import android.bluetooth.BluetoothAdapter;

import app.bluetooth.state.BluetoothStateSource;
import app.device.group.ShortDeviceGroupInfo;
import app.data.repository.PreferenceRepository;
import app.devicehistory.view.dialog.EventFormatter;
import app.bluetooth.source.BluetoothDeviceSource;
import app.alarm.status.CommandTitles;
import app.alarm.status.StatusIconMapper;
import app.notification.manager.NetworkConfig;
import app.data.repository.CatalogRepository;
import app.location.LocationSource;
import app.location.GoogleLocationManager;
import app.notification.channel.NotificationChannelFactory;
import app.cache.storage.VibratorHelper;
import app.prefs.storage.PrefsStore;
import app.prefs.storage.SharedPrefsStore;
import app.prefs.storage.ContextHelper;
import app.prefs.storage.AppContextWrapper;
import app.prefs.storage.SoundPlayer;
import app.device.usecase.GetPairedDevices;
import app.track.model.TrackFormatter;
import app.ui.formatting.ButtonFactory;
import app.ui.formatting.ChartLayoutDefaults;
import app.ui.formatting.ContextHolder2;
import app.ui.formatting.ControlButtonLabels;
import app.ui.formatting.EngineTypeFormatter;
import app.ui.formatting.FuelSourceLabels;
import app.ui.formatting.LangLabels;
import app.ui.formatting.MapLabels;
import app.ui.formatting.MeasurementSystemFormatter;
import app.ui.formatting.MileageSourceFormatter;
import app.ui.formatting.NotificationRuleLabels;
import app.ui.formatting.OutTemperatureSourceFormatter;
import app.ui.formatting.RenderQualityFormatter;
import app.ui.formatting.StatusItemFactory;
import app.ui.formatting.TemperatureUnitFormatter;
import app.ui.formatting.ThemeLabels;
import app.ui.formatting.ViewMetricsDefaults;
import app.main.client.presentation.mapper.track.TripDistanceFormatter;
import app.main.client.presentation.mapper.track.TripStatusFormatter;

import java.io.File;

/**
 * One instance stands for one module; the stored index, not the class, selects the branch, so a
 * new module needs a constant with an unused index and a matching branch in invoke.
 */
public final class ModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Each constant is named after the AppModules3 field that uses it, and the indices 0 to 8 are
     * the only values invoke handles without throwing.
     */
    public static final ModuleDefinition bluetooth = new ModuleDefinition(0);
    public static final ModuleDefinition cache = new ModuleDefinition(1);
    public static final ModuleDefinition service = new ModuleDefinition(2);
    public static final ModuleDefinition protocol = new ModuleDefinition(3);
    public static final ModuleDefinition discovery = new ModuleDefinition(4);
    public static final ModuleDefinition device = new ModuleDefinition(5);
    public static final ModuleDefinition scan = new ModuleDefinition(6);
    public static final ModuleDefinition gatt = new ModuleDefinition(7);
    public static final ModuleDefinition devices = new ModuleDefinition(8);
    /**
     * Set once in the constructor and read only at the top of invoke, so the bindings a constant
     * registers never change after construction.
     */
    public final int moduleIndex;

    /**
     * Any int is accepted here; an index outside 0 to 8 is only detected later, when invoke
     * reaches its final throw.
     */
    public ModuleDefinition(int index) {
        // Declares arity 1 to Kotlin's Lambda base, matching the single Module argument that
        // invoke expects.
        super(1);
        this.moduleIndex = index;
    }

    /**
     * Receives the Module under construction as an Object; every branch casts it, so an argument
     * of another type throws ClassCastException and null fails the not-null check before anything
     * is saved. Each branch returns Unit, the result type of a module declaration.
     */
    @Override
    public final Object invoke(Object obj) {
        // The comparisons run in ascending order and exactly one branch runs per call; an index
        // such as 8 passes through every earlier test first.
        int index = this.moduleIndex;
        if (index == 0) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // The adapter factory comes from a top-level getter in BluetoothAdapterProviderKt
            // instead of an INSTANCE field; whatever object it returns is the function Koin keeps
            // for the BluetoothAdapter binding.
            kotlin.jvm.functions.Function2 bluetoothAdapterProvider = BluetoothAdapterProviderKt.getBluetoothAdapterProvider();
            org.koin.core.scope.ScopeDefinition adapterScope = module.getRootScope();
            // Kind.Single makes Koin build the instance on the first request and hand the same one
            // back on every later request; the same kind value serves both bindings in this
            // branch.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // makeOptions with both flags false leaves this binding lazy and forbids it from
            // replacing another, matching the module-level flags in AppModules3; the same call is
            // repeated for every binding below.
            org.koin.core.definition.Options adapterOptions = module.makeOptions(false, false);
            // An empty secondary-type list means the bean is found only by its primary class:
            // asking for any supertype, or for the concrete implementation class, finds nothing.
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // save with forceOverride false: Koin treats two definitions as the same when primary
            // class, qualifier and scope all match, and a second save of such a triple is rejected
            // with an exception rather than replacing the first.
            adapterScope.save(new org.koin.core.definition.BeanDefinition<>(adapterScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothAdapter.class), null, bluetoothAdapterProvider, kind, secondaryTypes, adapterOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextSupplierDefinition contextSupplierDefinition = ContextSupplierDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition stateScope = module.getRootScope();
            org.koin.core.definition.Options stateOptions = module.makeOptions(false, false);
            // BluetoothStateSource, built by ContextSupplierDefinition, is the dependency that the
            // device branch's BluetoothDeviceSource lambda resolves, so that module works only
            // when this one is loaded as well.
            stateScope.save(new org.koin.core.definition.BeanDefinition<>(stateScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothStateSource.class), null, contextSupplierDefinition, kind, secondaryTypes, stateOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 1) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // The not-null check on a literal always passes; it is the qualifier strings created
            // from these names that keep the two File bindings apart.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("pon_cache", "name");
            org.koin.core.qualifier.StringQualifier ponCacheQualifier = new org.koin.core.qualifier.StringQualifier("pon_cache");
            // Each cache directory has its own CacheDirectoryProvider constant; this one backs the
            // pon_cache binding, and the previews binding below uses another constant of the same
            // class.
            CacheDirectoryProvider cacheDirectoryProvider = CacheDirectoryProvider.ponCache;
            org.koin.core.scope.ScopeDefinition ponCacheScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options ponCacheOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // Registered as File under the pon_cache qualifier; callers must request it with that
            // same name, because an unqualified request for File matches neither binding in this
            // branch.
            ponCacheScope.save(new org.koin.core.definition.BeanDefinition<>(ponCacheScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class), ponCacheQualifier, cacheDirectoryProvider, kind, secondaryTypes, ponCacheOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("previews", "name");
            org.koin.core.qualifier.StringQualifier previewsQualifier = new org.koin.core.qualifier.StringQualifier("previews");
            CacheDirectoryProvider previewsDirectoryProvider = CacheDirectoryProvider.previews;
            org.koin.core.scope.ScopeDefinition previewsScope = module.getRootScope();
            org.koin.core.definition.Options previewsOptions = module.makeOptions(false, false);
            // Same primary class and scope as the pon_cache binding but a different qualifier, so
            // the two definitions compare as distinct and both saves succeed; reusing the
            // pon_cache name here would make this save throw.
            previewsScope.save(new org.koin.core.definition.BeanDefinition<>(previewsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class), previewsQualifier, previewsDirectoryProvider, kind, secondaryTypes, previewsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 2) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // Every binding in this branch is keyed by the class passed to getOrCreateKotlinClass
            // with no qualifier; that class, not the local variable names, is what consumers look
            // up.
            PreferencesStoreDefinition preferencesStoreDefinition = PreferencesStoreDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition sharedPrefsScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options sharedPrefsOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // SharedPrefsStore is bound without a qualifier, unlike the PrefsStore binding in the
            // devices branch, which can be found only by naming devices.
            sharedPrefsScope.save(new org.koin.core.definition.BeanDefinition<>(sharedPrefsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, preferencesStoreDefinition, kind, secondaryTypes, sharedPrefsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            NetworkConfigFactory networkConfigDefinition = NetworkConfigFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition networkConfigScope = module.getRootScope();
            org.koin.core.definition.Options networkConfigOptions = module.makeOptions(false, false);
            // NetworkConfig is built by NetworkConfigFactory only when first requested, because
            // every binding here is lazy; a failure inside the factory therefore surfaces at that
            // get call, not while the module is built.
            networkConfigScope.save(new org.koin.core.definition.BeanDefinition<>(networkConfigScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, networkConfigDefinition, kind, secondaryTypes, networkConfigOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextBoundServiceFactory contextBoundServiceFactory = ContextBoundServiceFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition prefsStoreScope = module.getRootScope();
            org.koin.core.definition.Options prefsStoreOptions = module.makeOptions(false, false);
            // VibratorHelper is produced by ContextBoundServiceFactory and shared as one instance
            // by every consumer after the first request.
            prefsStoreScope.save(new org.koin.core.definition.BeanDefinition<>(prefsStoreScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VibratorHelper.class), null, contextBoundServiceFactory, kind, secondaryTypes, prefsStoreOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            AppContextWrapperFactory appContextWrapperDefinition = AppContextWrapperFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition contextWrapperScope = module.getRootScope();
            org.koin.core.definition.Options contextWrapperOptions = module.makeOptions(false, false);
            // AppContextWrapper gets its own key, so it is resolved and cached independently of
            // ContextHelper registered two bindings later.
            contextWrapperScope.save(new org.koin.core.definition.BeanDefinition<>(contextWrapperScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, appContextWrapperDefinition, kind, secondaryTypes, contextWrapperOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            NetworkInfoDefinition networkInfoDefinition = NetworkInfoDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition soundPlayerScope = module.getRootScope();
            org.koin.core.definition.Options soundPlayerOptions = module.makeOptions(false, false);
            // The SoundPlayer binding is built by NetworkInfoDefinition; consumers ask for
            // SoundPlayer, and the factory object that produces it can change without touching
            // them.
            soundPlayerScope.save(new org.koin.core.definition.BeanDefinition<>(soundPlayerScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, networkInfoDefinition, kind, secondaryTypes, soundPlayerOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ClockDefinition clockDefinition = ClockDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition contextHelperScope = module.getRootScope();
            org.koin.core.definition.Options contextHelperOptions = module.makeOptions(false, false);
            // ContextHelper is built by ClockDefinition; like every factory object here it is a
            // shared INSTANCE, so one function object serves all resolutions of this key.
            contextHelperScope.save(new org.koin.core.definition.BeanDefinition<>(contextHelperScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHelper.class), null, clockDefinition, kind, secondaryTypes, contextHelperOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            PushDefinition pushDefinition = PushDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition locationManagerScope = module.getRootScope();
            org.koin.core.definition.Options locationManagerOptions = module.makeOptions(false, false);
            // GoogleLocationManager is registered as its own class only, so a request for
            // LocationSource resolves to the discovery branch's binding, never to this one; the
            // two are separate definitions with separate instances.
            locationManagerScope.save(new org.koin.core.definition.BeanDefinition<>(locationManagerScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GoogleLocationManager.class), null, pushDefinition, kind, secondaryTypes, locationManagerOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition channelFactoryScope = module.getRootScope();
            org.koin.core.definition.Options channelFactoryOptions = module.makeOptions(false, false);
            // Last binding of this branch; if any save above had thrown, the bindings saved before
            // it would already be in the module when the exception propagates.
            channelFactoryScope.save(new org.koin.core.definition.BeanDefinition<>(channelFactoryScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationChannelFactory.class), null, configStoreFactory, kind, secondaryTypes, channelFactoryOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 3) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // This branch registers the formatting and label types, each as an unqualified
            // singleton in the root scope, through shared factory objects plus three inline
            // lambdas that read Context from the scope.
            SoundHandlerFactory soundHandlerFactory = SoundHandlerFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition eventFormatterScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options eventFormatterOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // EventFormatter is created by SoundHandlerFactory the first time it is requested and
            // reused afterwards.
            eventFormatterScope.save(new org.koin.core.definition.BeanDefinition<>(eventFormatterScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventFormatter.class), null, soundHandlerFactory, kind, secondaryTypes, eventFormatterOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            SystemServiceFactory systemServiceFactory = SystemServiceFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition trackFormatterScope = module.getRootScope();
            org.koin.core.definition.Options trackFormatterOptions = module.makeOptions(false, false);
            // TrackFormatter and StatusIconMapper, just below, are separate keys, so resolving one
            // never builds or caches the other.
            trackFormatterScope.save(new org.koin.core.definition.BeanDefinition<>(trackFormatterScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackFormatter.class), null, systemServiceFactory, kind, secondaryTypes, trackFormatterOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextServiceDefinition contextServiceDefinition = ContextServiceDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition statusIconScope = module.getRootScope();
            org.koin.core.definition.Options statusIconOptions = module.makeOptions(false, false);
            statusIconScope.save(new org.koin.core.definition.BeanDefinition<>(statusIconScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusIconMapper.class), null, contextServiceDefinition, kind, secondaryTypes, statusIconOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextDeviceDefinition contextDeviceDefinition = ContextDeviceDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition buttonFactoryScope = module.getRootScope();
            org.koin.core.definition.Options buttonFactoryOptions = module.makeOptions(false, false);
            // ButtonFactory is built by ContextDeviceDefinition; its key is the class alone, so a
            // second unqualified ButtonFactory save in this module would throw.
            buttonFactoryScope.save(new org.koin.core.definition.BeanDefinition<>(buttonFactoryScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ButtonFactory.class), null, contextDeviceDefinition, kind, secondaryTypes, buttonFactoryOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextHandlerDefinition contextHandlerDefinition = ContextHandlerDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition fuelLabelsScope = module.getRootScope();
            org.koin.core.definition.Options fuelLabelsOptions = module.makeOptions(false, false);
            fuelLabelsScope.save(new org.koin.core.definition.BeanDefinition<>(fuelLabelsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FuelSourceLabels.class), null, contextHandlerDefinition, kind, secondaryTypes, fuelLabelsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextBoundStoreFactory contextBoundStoreFactory = ContextBoundStoreFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition viewMetricsScope = module.getRootScope();
            org.koin.core.definition.Options viewMetricsOptions = module.makeOptions(false, false);
            // ViewMetricsDefaults comes from ContextBoundStoreFactory and, like the rest, is
            // created lazily on first get.
            viewMetricsScope.save(new org.koin.core.definition.BeanDefinition<>(viewMetricsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewMetricsDefaults.class), null, contextBoundStoreFactory, kind, secondaryTypes, viewMetricsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            MeasurementSystemFormatterFactory measurementSystemFormatterDefinition = MeasurementSystemFormatterFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition measurementScope = module.getRootScope();
            org.koin.core.definition.Options measurementOptions = module.makeOptions(false, false);
            // MeasurementSystemFormatter and the TemperatureUnitFormatter below are independent
            // keys, each with its own factory object and its own cached instance.
            measurementScope.save(new org.koin.core.definition.BeanDefinition<>(measurementScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MeasurementSystemFormatter.class), null, measurementSystemFormatterDefinition, kind, secondaryTypes, measurementOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            TemperatureUnitFormatterFactory temperatureUnitFormatterDefinition = TemperatureUnitFormatterFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition temperatureUnitScope = module.getRootScope();
            org.koin.core.definition.Options temperatureUnitOptions = module.makeOptions(false, false);
            temperatureUnitScope.save(new org.koin.core.definition.BeanDefinition<>(temperatureUnitScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemperatureUnitFormatter.class), null, temperatureUnitFormatterDefinition, kind, secondaryTypes, temperatureUnitOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition engineTypeScope = module.getRootScope();
            org.koin.core.definition.Options engineTypeOptions = module.makeOptions(false, false);
            // EngineTypeFormatter is backed by PreferencesDefinition, and
            // OutTemperatureSourceFormatter next by PreferencesStoreFactory; the binding key is
            // always the class, whatever the factory is called.
            engineTypeScope.save(new org.koin.core.definition.BeanDefinition<>(engineTypeScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EngineTypeFormatter.class), null, preferencesDefinition, kind, secondaryTypes, engineTypeOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition outTemperatureScope = module.getRootScope();
            org.koin.core.definition.Options outTemperatureOptions = module.makeOptions(false, false);
            outTemperatureScope.save(new org.koin.core.definition.BeanDefinition<>(outTemperatureScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OutTemperatureSourceFormatter.class), null, preferencesStoreFactory, kind, secondaryTypes, outTemperatureOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // Inline factory: on first request it resolves an unqualified Context from the
            // requesting scope and passes it to the constructor, ignoring the definition
            // parameters. None of the modules built here binds Context, so without a Context
            // binding from elsewhere this get throws and ControlButtonLabels is never created.
            kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ControlButtonLabels> controlButtonLabelsDefinition = (scope, parameters) -> new ControlButtonLabels((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            org.koin.core.scope.ScopeDefinition controlButtonsScope = module.getRootScope();
            org.koin.core.definition.Options controlButtonsOptions = module.makeOptions(false, false);
            controlButtonsScope.save(new org.koin.core.definition.BeanDefinition<>(controlButtonsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlButtonLabels.class), null, controlButtonLabelsDefinition, kind, secondaryTypes, controlButtonsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // Same pattern as the ControlButtonLabels lambda; ContextHolder2 is a different key
            // from ContextHolder, registered further down, so both can exist at once as separate
            // singletons.
            kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ContextHolder2> contextHolder2Definition = (scope, parameters) -> new ContextHolder2((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            org.koin.core.scope.ScopeDefinition contextHolder2Scope = module.getRootScope();
            org.koin.core.definition.Options contextHolder2Options = module.makeOptions(false, false);
            contextHolder2Scope.save(new org.koin.core.definition.BeanDefinition<>(contextHolder2Scope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder2.class), null, contextHolder2Definition, kind, secondaryTypes, contextHolder2Options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextStoreDefinition contextStoreDefinition = ContextStoreDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition mileageSourceScope = module.getRootScope();
            org.koin.core.definition.Options mileageSourceOptions = module.makeOptions(false, false);
            // MileageSourceFormatter is built by ContextStoreDefinition when first requested.
            mileageSourceScope.save(new org.koin.core.definition.BeanDefinition<>(mileageSourceScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MileageSourceFormatter.class), null, contextStoreDefinition, kind, secondaryTypes, mileageSourceOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextStoreCDefinition langLabelsDefinition = ContextStoreCDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition langLabelsScope = module.getRootScope();
            org.koin.core.definition.Options langLabelsOptions = module.makeOptions(false, false);
            // LangLabels is built by ContextStoreCDefinition, and ThemeLabels below by
            // ContextNotifierDefinition; each is looked up by its own class only.
            langLabelsScope.save(new org.koin.core.definition.BeanDefinition<>(langLabelsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LangLabels.class), null, langLabelsDefinition, kind, secondaryTypes, langLabelsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextNotifierDefinition contextNotifierDefinition = ContextNotifierDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition themeLabelsScope = module.getRootScope();
            org.koin.core.definition.Options themeLabelsOptions = module.makeOptions(false, false);
            themeLabelsScope.save(new org.koin.core.definition.BeanDefinition<>(themeLabelsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeLabels.class), null, contextNotifierDefinition, kind, secondaryTypes, themeLabelsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            PreferenceStoreDefinition preferenceStoreDefinition = PreferenceStoreDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition mapLabelsScope = module.getRootScope();
            org.koin.core.definition.Options mapLabelsOptions = module.makeOptions(false, false);
            // MapLabels is built by PreferenceStoreDefinition and cached after the first request.
            mapLabelsScope.save(new org.koin.core.definition.BeanDefinition<>(mapLabelsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLabels.class), null, preferenceStoreDefinition, kind, secondaryTypes, mapLabelsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            BatteryMonitorDefinition batteryMonitorDefinition = BatteryMonitorDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition ruleLabelsScope = module.getRootScope();
            org.koin.core.definition.Options ruleLabelsOptions = module.makeOptions(false, false);
            // NotificationRuleLabels is built by BatteryMonitorDefinition; as everywhere here, the
            // factory's name has no effect on how the bean is found.
            ruleLabelsScope.save(new org.koin.core.definition.BeanDefinition<>(ruleLabelsScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationRuleLabels.class), null, batteryMonitorDefinition, kind, secondaryTypes, ruleLabelsOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ThrottleDefinition throttleDefinition = ThrottleDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition renderQualityScope = module.getRootScope();
            org.koin.core.definition.Options renderQualityOptions = module.makeOptions(false, false);
            // RenderQualityFormatter is created by ThrottleDefinition and shared afterwards.
            renderQualityScope.save(new org.koin.core.definition.BeanDefinition<>(renderQualityScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RenderQualityFormatter.class), null, throttleDefinition, kind, secondaryTypes, renderQualityOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextStorageFactory2 contextStorageFactory2 = ContextStorageFactory2.INSTANCE;
            org.koin.core.scope.ScopeDefinition contextHolderScope = module.getRootScope();
            org.koin.core.definition.Options contextHolderOptions = module.makeOptions(false, false);
            // The ContextHolder class is written with its full package name, and this key stays
            // distinct from ContextHolder2 above; ContextStorageFactory2 builds it.
            contextHolderScope.save(new org.koin.core.definition.BeanDefinition<>(contextHolderScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ui.formatting.ContextHolder.class), null, contextStorageFactory2, kind, secondaryTypes, contextHolderOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextPrefsFactory contextPrefsFactory = ContextPrefsFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition statusItemScope = module.getRootScope();
            org.koin.core.definition.Options statusItemOptions = module.makeOptions(false, false);
            // StatusItemFactory is built by ContextPrefsFactory, and TripStatusFormatter next by
            // ContextReaderFactory.
            statusItemScope.save(new org.koin.core.definition.BeanDefinition<>(statusItemScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusItemFactory.class), null, contextPrefsFactory, kind, secondaryTypes, statusItemOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextReaderFactory contextReaderFactory = ContextReaderFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition tripStatusScope = module.getRootScope();
            org.koin.core.definition.Options tripStatusOptions = module.makeOptions(false, false);
            tripStatusScope.save(new org.koin.core.definition.BeanDefinition<>(tripStatusScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripStatusFormatter.class), null, contextReaderFactory, kind, secondaryTypes, tripStatusOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // Third inline lambda of this branch: it builds TripDistanceFormatter from the scope's
            // unqualified Context, with the same dependence on a Context binding as the other two.
            kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TripDistanceFormatter> tripDistanceDefinition = (scope, parameters) -> new TripDistanceFormatter((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            org.koin.core.scope.ScopeDefinition tripDistanceScope = module.getRootScope();
            org.koin.core.definition.Options tripDistanceOptions = module.makeOptions(false, false);
            tripDistanceScope.save(new org.koin.core.definition.BeanDefinition<>(tripDistanceScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripDistanceFormatter.class), null, tripDistanceDefinition, kind, secondaryTypes, tripDistanceOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // This factory is read from the lowercase instance field at the moment this branch
            // runs; whatever object the field holds then is the one Koin keeps for
            // ChartLayoutDefaults.
            ContextPreferencesFactory chartLayoutDefinition = ContextPreferencesFactory.instance;
            org.koin.core.scope.ScopeDefinition chartLayoutScope = module.getRootScope();
            org.koin.core.definition.Options chartLayoutOptions = module.makeOptions(false, false);
            // Final binding of the protocol branch; Unit is returned only after every save in it
            // has succeeded.
            chartLayoutScope.save(new org.koin.core.definition.BeanDefinition<>(chartLayoutScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChartLayoutDefaults.class), null, chartLayoutDefinition, kind, secondaryTypes, chartLayoutOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 4) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            FileStorageFactory discoveryManagerDefinition = FileStorageFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition discoveryScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options discoveryOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // CatalogRepository is registered through FileStorageFactory with no qualifier, so a
            // plain request for CatalogRepository finds it.
            discoveryScope.save(new org.koin.core.definition.BeanDefinition<>(discoveryScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, discoveryManagerDefinition, kind, secondaryTypes, discoveryOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ContextDependentServiceDefinition locationSourceDefinition = ContextDependentServiceDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition locationSourceScope = module.getRootScope();
            org.koin.core.definition.Options locationSourceOptions = module.makeOptions(false, false);
            // This unqualified LocationSource binding is the only one in these modules, so every
            // request for LocationSource receives the single instance built by
            // ContextDependentServiceDefinition.
            locationSourceScope.save(new org.koin.core.definition.BeanDefinition<>(locationSourceScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSource.class), null, locationSourceDefinition, kind, secondaryTypes, locationSourceOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 5) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // Binds BluetoothDeviceSource to a new app.bluetooth2.BluetoothRepository built from
            // the scope's Context and BluetoothStateSource. With no secondary types, a request for
            // BluetoothRepository itself finds nothing; callers must ask for
            // BluetoothDeviceSource. The BluetoothStateSource lookup is met by the bluetooth
            // branch's binding, so both modules must be loaded together.
            kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BluetoothDeviceSource> deviceStateDefinition = (scope, parameters) -> new app.bluetooth2.BluetoothRepository((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null), (BluetoothStateSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothStateSource.class), null, null));
            org.koin.core.scope.ScopeDefinition deviceStateScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options deviceStateOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            deviceStateScope.save(new org.koin.core.definition.BeanDefinition<>(deviceStateScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothDeviceSource.class), null, deviceStateDefinition, kind, secondaryTypes, deviceStateOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            SessionHolderFactory connectionManagerDefinition = SessionHolderFactory.INSTANCE;
            org.koin.core.scope.ScopeDefinition connectionScope = module.getRootScope();
            org.koin.core.definition.Options connectionOptions = module.makeOptions(false, false);
            // PreferenceRepository is produced by SessionHolderFactory and shared by all consumers
            // once created.
            connectionScope.save(new org.koin.core.definition.BeanDefinition<>(connectionScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, connectionManagerDefinition, kind, secondaryTypes, connectionOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 6) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            WrappedServiceDefinition scanRepositoryDefinition = WrappedServiceDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition scanScope = module.getRootScope();
            org.koin.core.definition.Options scanOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // Kind.Single is passed inline because this branch holds a single binding;
            // GetPairedDevices is built on first request and reused from then on.
            scanScope.save(new org.koin.core.definition.BeanDefinition<>(scanScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GetPairedDevices.class), null, scanRepositoryDefinition, org.koin.core.definition.Kind.Single, secondaryTypes, scanOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 7) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // Inline factory that builds CommandTitles from the scope's unqualified Context; it
            // ignores the definition parameters and throws at get time if no Context binding is
            // loaded.
            kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CommandTitles> commandTitlesDefinition = (scope, parameters) -> new CommandTitles((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            org.koin.core.scope.ScopeDefinition commandTitlesScope = module.getRootScope();
            org.koin.core.definition.Options commandTitlesOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // The only binding in this branch, keyed by CommandTitles with no qualifier.
            commandTitlesScope.save(new org.koin.core.definition.BeanDefinition<>(commandTitlesScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommandTitles.class), null, commandTitlesDefinition, org.koin.core.definition.Kind.Single, secondaryTypes, commandTitlesOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else if (index == 8) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("devices", "name");
            // Because this PrefsStore is qualified with devices, a plain request for PrefsStore
            // matches nothing in this module; callers must name devices.
            org.koin.core.qualifier.StringQualifier devicesQualifier = new org.koin.core.qualifier.StringQualifier("devices");
            DevicePreferencesDefinition deviceListStoreDefinition = DevicePreferencesDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition devicesScope = module.getRootScope();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.Options devicesOptions = module.makeOptions(false, false);
            kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
            // DevicePreferencesDefinition builds the PrefsStore instance the first time it is
            // requested under the devices name.
            devicesScope.save(new org.koin.core.definition.BeanDefinition<>(devicesScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefsStore.class), devicesQualifier, deviceListStoreDefinition, kind, secondaryTypes, devicesOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("bluetooth_group", "name");
            org.koin.core.qualifier.StringQualifier bluetoothGroupQualifier = new org.koin.core.qualifier.StringQualifier("bluetooth_group");
            BluetoothGroupDefinition bluetoothGroupDefinition = BluetoothGroupDefinition.INSTANCE;
            org.koin.core.scope.ScopeDefinition bluetoothGroupScope = module.getRootScope();
            org.koin.core.definition.Options bluetoothGroupOptions = module.makeOptions(false, false);
            // ShortDeviceGroupInfo is bound under bluetooth_group; kind and secondaryTypes are
            // shared with the save above, and since both are immutable, reusing them does not tie
            // the two definitions together.
            bluetoothGroupScope.save(new org.koin.core.definition.BeanDefinition<>(bluetoothGroupScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortDeviceGroupInfo.class), bluetoothGroupQualifier, bluetoothGroupDefinition, kind, secondaryTypes, bluetoothGroupOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            return kotlin.Unit.INSTANCE;
        } else {
            // Reached for any index other than 0 to 8; throw null raises a NullPointerException,
            // so an unknown index fails as soon as its module is built, with no bindings saved.
            throw null;
        }
    }
}
