package app.di;

import android.bluetooth.BluetoothAdapter;

import app.bluetooth.state.BluetoothStateSource;
import app.connection.group.BluetoothGroup;
import app.connection.session.ConnectionManager;
import app.devicehistory.view.dialog.EventFormatter;
import app.devicestate.DeviceStateRepository;
import app.alarm.status.CommandTitles;
import app.alarm.status.StatusIconMapper;
import app.devicemap.config.NetworkConfig;
import app.discovery.DiscoveryManager;
import app.location.LocationSource;
import app.location.GoogleLocationManager;
import app.notification.channel.NotificationChannelFactory;
import app.prefs.storage.DeviceListStore;
import app.prefs.storage.PrefsStore;
import app.prefs.storage.SharedPrefsStore;
import app.prefs.storage.ContextHelper;
import app.prefs.storage.AppContextWrapper;
import app.prefs.storage.SoundPlayer;
import app.scan.list.ScanRepository;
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
 * One class serves as nine module bodies. The constant's moduleIndex picks which set of
 * definitions h registers, and h handles only indices 0 to 8.
 */
public final class ModuleDefinition extends x.q.b.k implements x.q.a.l {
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
     * Set once in the constructor and read on every call to h. The nine constants above use each
     * value from 0 to 8 exactly once.
     */
    public final int moduleIndex;

    public ModuleDefinition(int index) {
        super(1);
        this.moduleIndex = index;
    }

    @Override
    public final Object h(Object obj) {
        int index = this.moduleIndex;
        // Branches are plain index comparisons. A new constant with index 9 or higher needs its
        // own branch here, or h reaches the final throw.
        if (index == 0) {
            // The cast runs first, so an argument of another type throws ClassCastException before
            // anything is registered.
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            BluetoothAdapterProvider bluetoothAdapterProvider = BluetoothAdapterProvider.INSTANCE;
            // module.a is read again before each definition. Every read hits the same field, so
            // all definitions of a module go to the same place.
            d0.b.b.m.c_2 adapterScope = module.a;
            // kind and secondaryTypes are declared once per branch and shared by every definition
            // in it. Each definition still gets its own options from a separate module.b(false,
            // false) call.
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d adapterOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            // The bound type comes from the class literal, so callers ask for BluetoothAdapter.
            // BluetoothAdapterProvider only supplies the instance.
            d0.b.b.m.c_2.a(adapterScope, new d0.b.b.f.a<>(adapterScope, x.q.b.w_2.a(BluetoothAdapter.class), null, bluetoothAdapterProvider, kind, secondaryTypes, adapterOptions, null, null, 384), false, 2);
            ContextSupplierDefinition contextSupplierDefinition = ContextSupplierDefinition.INSTANCE;
            d0.b.b.m.c_2 stateScope = module.a;
            d0.b.b.f.d stateOptions = module.b(false, false);
            // BluetoothStateSource is produced by ContextSupplierDefinition, which reuses the kind
            // and secondaryTypes declared for the adapter above.
            d0.b.b.m.c_2.a(stateScope, new d0.b.b.f.a<>(stateScope, x.q.b.w_2.a(BluetoothStateSource.class), null, contextSupplierDefinition, kind, secondaryTypes, stateOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 1) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("pon_cache", "name");
            // Both definitions in this branch bind File, so the qualifiers "pon_cache" and
            // "previews" are all that tell them apart. A lookup must pass the matching name to
            // reach either directory.
            d0.b.b.k.b ponCacheQualifier = new d0.b.b.k.b("pon_cache");
            CacheDirectoryProvider cacheDirectoryProvider = CacheDirectoryProvider.ponCache;
            d0.b.b.m.c_2 ponCacheScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d ponCacheOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            // The instance comes from CacheDirectoryProvider.ponCache. The previews binding below
            // uses the previews constant of the same class, so the two differ in both qualifier
            // and provider.
            d0.b.b.m.c_2.a(ponCacheScope, new d0.b.b.f.a<>(ponCacheScope, x.q.b.w_2.a(File.class), ponCacheQualifier, cacheDirectoryProvider, kind, secondaryTypes, ponCacheOptions, null, null, 384), false, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("previews", "name");
            d0.b.b.k.b previewsQualifier = new d0.b.b.k.b("previews");
            CacheDirectoryProvider previewsDirectoryProvider = CacheDirectoryProvider.previews;
            d0.b.b.m.c_2 previewsScope = module.a;
            d0.b.b.f.d previewsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(previewsScope, new d0.b.b.f.a<>(previewsScope, x.q.b.w_2.a(File.class), previewsQualifier, previewsDirectoryProvider, kind, secondaryTypes, previewsOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 2) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // This branch registers eight bindings. Factory names need not match the type they
            // serve: SoundPlayer comes from NetworkInfoDefinition, ContextHelper from
            // ClockDefinition, GoogleLocationManager from PushDefinition and
            // NotificationChannelFactory from ConfigStoreFactory. The class literal decides the
            // type.
            PreferencesStoreDefinition preferencesStoreDefinition = PreferencesStoreDefinition.INSTANCE;
            d0.b.b.m.c_2 sharedPrefsScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d sharedPrefsOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            d0.b.b.m.c_2.a(sharedPrefsScope, new d0.b.b.f.a<>(sharedPrefsScope, x.q.b.w_2.a(SharedPrefsStore.class), null, preferencesStoreDefinition, kind, secondaryTypes, sharedPrefsOptions, null, null, 384), false, 2);
            NetworkConfigDefinition networkConfigDefinition = NetworkConfigDefinition.INSTANCE;
            d0.b.b.m.c_2 networkConfigScope = module.a;
            d0.b.b.f.d networkConfigOptions = module.b(false, false);
            d0.b.b.m.c_2.a(networkConfigScope, new d0.b.b.f.a<>(networkConfigScope, x.q.b.w_2.a(NetworkConfig.class), null, networkConfigDefinition, kind, secondaryTypes, networkConfigOptions, null, null, 384), false, 2);
            ContextBoundServiceFactory contextBoundServiceFactory = ContextBoundServiceFactory.INSTANCE;
            d0.b.b.m.c_2 prefsStoreScope = module.a;
            d0.b.b.f.d prefsStoreOptions = module.b(false, false);
            // PrefsStore and SharedPrefsStore are registered as separate types with separate
            // factories. Changing one definition leaves the other as it is.
            d0.b.b.m.c_2.a(prefsStoreScope, new d0.b.b.f.a<>(prefsStoreScope, x.q.b.w_2.a(PrefsStore.class), null, contextBoundServiceFactory, kind, secondaryTypes, prefsStoreOptions, null, null, 384), false, 2);
            AppContextWrapperDefinition appContextWrapperDefinition = AppContextWrapperDefinition.INSTANCE;
            d0.b.b.m.c_2 contextWrapperScope = module.a;
            d0.b.b.f.d contextWrapperOptions = module.b(false, false);
            d0.b.b.m.c_2.a(contextWrapperScope, new d0.b.b.f.a<>(contextWrapperScope, x.q.b.w_2.a(AppContextWrapper.class), null, appContextWrapperDefinition, kind, secondaryTypes, contextWrapperOptions, null, null, 384), false, 2);
            NetworkInfoDefinition networkInfoDefinition = NetworkInfoDefinition.INSTANCE;
            d0.b.b.m.c_2 soundPlayerScope = module.a;
            d0.b.b.f.d soundPlayerOptions = module.b(false, false);
            d0.b.b.m.c_2.a(soundPlayerScope, new d0.b.b.f.a<>(soundPlayerScope, x.q.b.w_2.a(SoundPlayer.class), null, networkInfoDefinition, kind, secondaryTypes, soundPlayerOptions, null, null, 384), false, 2);
            ClockDefinition clockDefinition = ClockDefinition.INSTANCE;
            d0.b.b.m.c_2 contextHelperScope = module.a;
            d0.b.b.f.d contextHelperOptions = module.b(false, false);
            d0.b.b.m.c_2.a(contextHelperScope, new d0.b.b.f.a<>(contextHelperScope, x.q.b.w_2.a(ContextHelper.class), null, clockDefinition, kind, secondaryTypes, contextHelperOptions, null, null, 384), false, 2);
            PushDefinition pushDefinition = PushDefinition.INSTANCE;
            d0.b.b.m.c_2 locationManagerScope = module.a;
            d0.b.b.f.d locationManagerOptions = module.b(false, false);
            d0.b.b.m.c_2.a(locationManagerScope, new d0.b.b.f.a<>(locationManagerScope, x.q.b.w_2.a(GoogleLocationManager.class), null, pushDefinition, kind, secondaryTypes, locationManagerOptions, null, null, 384), false, 2);
            ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
            d0.b.b.m.c_2 channelFactoryScope = module.a;
            d0.b.b.f.d channelFactoryOptions = module.b(false, false);
            d0.b.b.m.c_2.a(channelFactoryScope, new d0.b.b.f.a<>(channelFactoryScope, x.q.b.w_2.a(NotificationChannelFactory.class), null, configStoreFactory, kind, secondaryTypes, channelFactoryOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 3) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            // This branch registers twenty-three formatter and label bindings in sequence. Several
            // factories carry unrelated names: SoundHandlerFactory yields EventFormatter,
            // SystemServiceFactory yields TrackFormatter, BatteryMonitorDefinition yields
            // NotificationRuleLabels and ThrottleDefinition yields RenderQualityFormatter.
            SoundHandlerFactory soundHandlerFactory = SoundHandlerFactory.INSTANCE;
            d0.b.b.m.c_2 eventFormatterScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d eventFormatterOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            d0.b.b.m.c_2.a(eventFormatterScope, new d0.b.b.f.a<>(eventFormatterScope, x.q.b.w_2.a(EventFormatter.class), null, soundHandlerFactory, kind, secondaryTypes, eventFormatterOptions, null, null, 384), false, 2);
            SystemServiceFactory systemServiceFactory = SystemServiceFactory.INSTANCE;
            d0.b.b.m.c_2 trackFormatterScope = module.a;
            d0.b.b.f.d trackFormatterOptions = module.b(false, false);
            d0.b.b.m.c_2.a(trackFormatterScope, new d0.b.b.f.a<>(trackFormatterScope, x.q.b.w_2.a(TrackFormatter.class), null, systemServiceFactory, kind, secondaryTypes, trackFormatterOptions, null, null, 384), false, 2);
            ContextServiceDefinition contextServiceDefinition = ContextServiceDefinition.INSTANCE;
            d0.b.b.m.c_2 statusIconScope = module.a;
            d0.b.b.f.d statusIconOptions = module.b(false, false);
            d0.b.b.m.c_2.a(statusIconScope, new d0.b.b.f.a<>(statusIconScope, x.q.b.w_2.a(StatusIconMapper.class), null, contextServiceDefinition, kind, secondaryTypes, statusIconOptions, null, null, 384), false, 2);
            ContextDeviceDefinition contextDeviceDefinition = ContextDeviceDefinition.INSTANCE;
            d0.b.b.m.c_2 buttonFactoryScope = module.a;
            d0.b.b.f.d buttonFactoryOptions = module.b(false, false);
            d0.b.b.m.c_2.a(buttonFactoryScope, new d0.b.b.f.a<>(buttonFactoryScope, x.q.b.w_2.a(ButtonFactory.class), null, contextDeviceDefinition, kind, secondaryTypes, buttonFactoryOptions, null, null, 384), false, 2);
            ContextHandlerDefinition contextHandlerDefinition = ContextHandlerDefinition.INSTANCE;
            d0.b.b.m.c_2 fuelLabelsScope = module.a;
            d0.b.b.f.d fuelLabelsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(fuelLabelsScope, new d0.b.b.f.a<>(fuelLabelsScope, x.q.b.w_2.a(FuelSourceLabels.class), null, contextHandlerDefinition, kind, secondaryTypes, fuelLabelsOptions, null, null, 384), false, 2);
            ContextBoundStoreFactory contextBoundStoreFactory = ContextBoundStoreFactory.INSTANCE;
            d0.b.b.m.c_2 viewMetricsScope = module.a;
            d0.b.b.f.d viewMetricsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(viewMetricsScope, new d0.b.b.f.a<>(viewMetricsScope, x.q.b.w_2.a(ViewMetricsDefaults.class), null, contextBoundStoreFactory, kind, secondaryTypes, viewMetricsOptions, null, null, 384), false, 2);
            MeasurementSystemFormatterDefinition measurementSystemFormatterDefinition = MeasurementSystemFormatterDefinition.INSTANCE;
            d0.b.b.m.c_2 measurementScope = module.a;
            d0.b.b.f.d measurementOptions = module.b(false, false);
            d0.b.b.m.c_2.a(measurementScope, new d0.b.b.f.a<>(measurementScope, x.q.b.w_2.a(MeasurementSystemFormatter.class), null, measurementSystemFormatterDefinition, kind, secondaryTypes, measurementOptions, null, null, 384), false, 2);
            TemperatureUnitFormatterDefinition temperatureUnitFormatterDefinition = TemperatureUnitFormatterDefinition.INSTANCE;
            d0.b.b.m.c_2 temperatureUnitScope = module.a;
            d0.b.b.f.d temperatureUnitOptions = module.b(false, false);
            d0.b.b.m.c_2.a(temperatureUnitScope, new d0.b.b.f.a<>(temperatureUnitScope, x.q.b.w_2.a(TemperatureUnitFormatter.class), null, temperatureUnitFormatterDefinition, kind, secondaryTypes, temperatureUnitOptions, null, null, 384), false, 2);
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            d0.b.b.m.c_2 engineTypeScope = module.a;
            d0.b.b.f.d engineTypeOptions = module.b(false, false);
            d0.b.b.m.c_2.a(engineTypeScope, new d0.b.b.f.a<>(engineTypeScope, x.q.b.w_2.a(EngineTypeFormatter.class), null, preferencesDefinition, kind, secondaryTypes, engineTypeOptions, null, null, 384), false, 2);
            PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
            d0.b.b.m.c_2 outTemperatureScope = module.a;
            d0.b.b.f.d outTemperatureOptions = module.b(false, false);
            d0.b.b.m.c_2.a(outTemperatureScope, new d0.b.b.f.a<>(outTemperatureScope, x.q.b.w_2.a(OutTemperatureSourceFormatter.class), null, preferencesStoreFactory, kind, secondaryTypes, outTemperatureOptions, null, null, 384), false, 2);
            ControlButtonLabelsDefinition controlButtonLabelsDefinition = ControlButtonLabelsDefinition.INSTANCE;
            d0.b.b.m.c_2 controlButtonsScope = module.a;
            d0.b.b.f.d controlButtonsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(controlButtonsScope, new d0.b.b.f.a<>(controlButtonsScope, x.q.b.w_2.a(ControlButtonLabels.class), null, controlButtonLabelsDefinition, kind, secondaryTypes, controlButtonsOptions, null, null, 384), false, 2);
            // ContextHolder2 is its own binding. It stays distinct from
            // app.ui.formatting.ContextHolder, which is registered further down.
            ContextHolder2Definition contextHolder2Definition = ContextHolder2Definition.INSTANCE;
            d0.b.b.m.c_2 contextHolder2Scope = module.a;
            d0.b.b.f.d contextHolder2Options = module.b(false, false);
            d0.b.b.m.c_2.a(contextHolder2Scope, new d0.b.b.f.a<>(contextHolder2Scope, x.q.b.w_2.a(ContextHolder2.class), null, contextHolder2Definition, kind, secondaryTypes, contextHolder2Options, null, null, 384), false, 2);
            ContextStoreDefinition contextStoreDefinition = ContextStoreDefinition.INSTANCE;
            d0.b.b.m.c_2 mileageSourceScope = module.a;
            d0.b.b.f.d mileageSourceOptions = module.b(false, false);
            d0.b.b.m.c_2.a(mileageSourceScope, new d0.b.b.f.a<>(mileageSourceScope, x.q.b.w_2.a(MileageSourceFormatter.class), null, contextStoreDefinition, kind, secondaryTypes, mileageSourceOptions, null, null, 384), false, 2);
            LangLabelsDefinition langLabelsDefinition = LangLabelsDefinition.INSTANCE;
            d0.b.b.m.c_2 langLabelsScope = module.a;
            d0.b.b.f.d langLabelsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(langLabelsScope, new d0.b.b.f.a<>(langLabelsScope, x.q.b.w_2.a(LangLabels.class), null, langLabelsDefinition, kind, secondaryTypes, langLabelsOptions, null, null, 384), false, 2);
            ContextNotifierDefinition contextNotifierDefinition = ContextNotifierDefinition.INSTANCE;
            d0.b.b.m.c_2 themeLabelsScope = module.a;
            d0.b.b.f.d themeLabelsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(themeLabelsScope, new d0.b.b.f.a<>(themeLabelsScope, x.q.b.w_2.a(ThemeLabels.class), null, contextNotifierDefinition, kind, secondaryTypes, themeLabelsOptions, null, null, 384), false, 2);
            PreferenceStoreDefinition preferenceStoreDefinition = PreferenceStoreDefinition.INSTANCE;
            d0.b.b.m.c_2 mapLabelsScope = module.a;
            d0.b.b.f.d mapLabelsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(mapLabelsScope, new d0.b.b.f.a<>(mapLabelsScope, x.q.b.w_2.a(MapLabels.class), null, preferenceStoreDefinition, kind, secondaryTypes, mapLabelsOptions, null, null, 384), false, 2);
            BatteryMonitorDefinition batteryMonitorDefinition = BatteryMonitorDefinition.INSTANCE;
            d0.b.b.m.c_2 ruleLabelsScope = module.a;
            d0.b.b.f.d ruleLabelsOptions = module.b(false, false);
            d0.b.b.m.c_2.a(ruleLabelsScope, new d0.b.b.f.a<>(ruleLabelsScope, x.q.b.w_2.a(NotificationRuleLabels.class), null, batteryMonitorDefinition, kind, secondaryTypes, ruleLabelsOptions, null, null, 384), false, 2);
            ThrottleDefinition throttleDefinition = ThrottleDefinition.INSTANCE;
            d0.b.b.m.c_2 renderQualityScope = module.a;
            d0.b.b.f.d renderQualityOptions = module.b(false, false);
            d0.b.b.m.c_2.a(renderQualityScope, new d0.b.b.f.a<>(renderQualityScope, x.q.b.w_2.a(RenderQualityFormatter.class), null, throttleDefinition, kind, secondaryTypes, renderQualityOptions, null, null, 384), false, 2);
            ContextStorageFactory2 contextStorageFactory2 = ContextStorageFactory2.INSTANCE;
            d0.b.b.m.c_2 contextHolderScope = module.a;
            d0.b.b.f.d contextHolderOptions = module.b(false, false);
            // ContextHolder is written fully qualified because it is not imported. Its factory is
            // ContextStorageFactory2.
            d0.b.b.m.c_2.a(contextHolderScope, new d0.b.b.f.a<>(contextHolderScope, x.q.b.w_2.a(app.ui.formatting.ContextHolder.class), null, contextStorageFactory2, kind, secondaryTypes, contextHolderOptions, null, null, 384), false, 2);
            ContextPrefsFactory contextPrefsFactory = ContextPrefsFactory.INSTANCE;
            d0.b.b.m.c_2 statusItemScope = module.a;
            d0.b.b.f.d statusItemOptions = module.b(false, false);
            d0.b.b.m.c_2.a(statusItemScope, new d0.b.b.f.a<>(statusItemScope, x.q.b.w_2.a(StatusItemFactory.class), null, contextPrefsFactory, kind, secondaryTypes, statusItemOptions, null, null, 384), false, 2);
            ContextReaderFactory contextReaderFactory = ContextReaderFactory.INSTANCE;
            d0.b.b.m.c_2 tripStatusScope = module.a;
            d0.b.b.f.d tripStatusOptions = module.b(false, false);
            d0.b.b.m.c_2.a(tripStatusScope, new d0.b.b.f.a<>(tripStatusScope, x.q.b.w_2.a(TripStatusFormatter.class), null, contextReaderFactory, kind, secondaryTypes, tripStatusOptions, null, null, 384), false, 2);
            TripDistanceDefinition tripDistanceDefinition = TripDistanceDefinition.INSTANCE;
            d0.b.b.m.c_2 tripDistanceScope = module.a;
            d0.b.b.f.d tripDistanceOptions = module.b(false, false);
            d0.b.b.m.c_2.a(tripDistanceScope, new d0.b.b.f.a<>(tripDistanceScope, x.q.b.w_2.a(TripDistanceFormatter.class), null, tripDistanceDefinition, kind, secondaryTypes, tripDistanceOptions, null, null, 384), false, 2);
            ChartLayoutDefinition chartLayoutDefinition = ChartLayoutDefinition.INSTANCE;
            d0.b.b.m.c_2 chartLayoutScope = module.a;
            d0.b.b.f.d chartLayoutOptions = module.b(false, false);
            d0.b.b.m.c_2.a(chartLayoutScope, new d0.b.b.f.a<>(chartLayoutScope, x.q.b.w_2.a(ChartLayoutDefaults.class), null, chartLayoutDefinition, kind, secondaryTypes, chartLayoutOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 4) {
            // The discovery branch registers DiscoveryManager and LocationSource. Its kind and
            // secondaryTypes locals are its own and are not shared with other branches.
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            DiscoveryManagerDefinition discoveryManagerDefinition = DiscoveryManagerDefinition.INSTANCE;
            d0.b.b.m.c_2 discoveryScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d discoveryOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            d0.b.b.m.c_2.a(discoveryScope, new d0.b.b.f.a<>(discoveryScope, x.q.b.w_2.a(DiscoveryManager.class), null, discoveryManagerDefinition, kind, secondaryTypes, discoveryOptions, null, null, 384), false, 2);
            LocationSourceDefinition locationSourceDefinition = LocationSourceDefinition.INSTANCE;
            d0.b.b.m.c_2 locationSourceScope = module.a;
            d0.b.b.f.d locationSourceOptions = module.b(false, false);
            d0.b.b.m.c_2.a(locationSourceScope, new d0.b.b.f.a<>(locationSourceScope, x.q.b.w_2.a(LocationSource.class), null, locationSourceDefinition, kind, secondaryTypes, locationSourceOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 5) {
            // The device branch binds DeviceStateRepository and ConnectionManager, each with its
            // own factory and options.
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            DeviceStateDefinition deviceStateDefinition = DeviceStateDefinition.INSTANCE;
            d0.b.b.m.c_2 deviceStateScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d deviceStateOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            d0.b.b.m.c_2.a(deviceStateScope, new d0.b.b.f.a<>(deviceStateScope, x.q.b.w_2.a(DeviceStateRepository.class), null, deviceStateDefinition, kind, secondaryTypes, deviceStateOptions, null, null, 384), false, 2);
            ConnectionManagerDefinition connectionManagerDefinition = ConnectionManagerDefinition.INSTANCE;
            d0.b.b.m.c_2 connectionScope = module.a;
            d0.b.b.f.d connectionOptions = module.b(false, false);
            d0.b.b.m.c_2.a(connectionScope, new d0.b.b.f.a<>(connectionScope, x.q.b.w_2.a(ConnectionManager.class), null, connectionManagerDefinition, kind, secondaryTypes, connectionOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 6) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            ScanRepositoryDefinition scanRepositoryDefinition = ScanRepositoryDefinition.INSTANCE;
            d0.b.b.m.c_2 scanScope = module.a;
            d0.b.b.f.d scanOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            // The scan branch holds only one definition, so Single is passed inline instead of
            // through a kind local.
            d0.b.b.m.c_2.a(scanScope, new d0.b.b.f.a<>(scanScope, x.q.b.w_2.a(ScanRepository.class), null, scanRepositoryDefinition, d0.b.b.f.c_2.Single, secondaryTypes, scanOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 7) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            CommandTitlesDefinition commandTitlesDefinition = CommandTitlesDefinition.INSTANCE;
            d0.b.b.m.c_2 commandTitlesScope = module.a;
            d0.b.b.f.d commandTitlesOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            // The gatt branch likewise has a single CommandTitles definition, with Single passed
            // inline.
            d0.b.b.m.c_2.a(commandTitlesScope, new d0.b.b.f.a<>(commandTitlesScope, x.q.b.w_2.a(CommandTitles.class), null, commandTitlesDefinition, d0.b.b.f.c_2.Single, secondaryTypes, commandTitlesOptions, null, null, 384), false, 2);
            return x.j.a;
        } else if (index == 8) {
            d0.b.b.i.a module = (d0.b.b.i.a) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("devices", "name");
            // DeviceListStore is bound under the name "devices", so a lookup must supply that name
            // to address this definition.
            d0.b.b.k.b devicesQualifier = new d0.b.b.k.b("devices");
            DeviceListStoreDefinition deviceListStoreDefinition = DeviceListStoreDefinition.INSTANCE;
            d0.b.b.m.c_2 devicesScope = module.a;
            d0.b.b.f.c_2 kind = d0.b.b.f.c_2.Single;
            d0.b.b.f.d devicesOptions = module.b(false, false);
            x.l.j secondaryTypes = x.l.j.a_4;
            d0.b.b.m.c_2.a(devicesScope, new d0.b.b.f.a<>(devicesScope, x.q.b.w_2.a(DeviceListStore.class), devicesQualifier, deviceListStoreDefinition, kind, secondaryTypes, devicesOptions, null, null, 384), false, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("bluetooth_group", "name");
            // BluetoothGroup is bound under "bluetooth_group" and shares kind, secondaryTypes and
            // the receiver with the DeviceListStore definition above.
            d0.b.b.k.b bluetoothGroupQualifier = new d0.b.b.k.b("bluetooth_group");
            BluetoothGroupDefinition bluetoothGroupDefinition = BluetoothGroupDefinition.INSTANCE;
            d0.b.b.m.c_2 bluetoothGroupScope = module.a;
            d0.b.b.f.d bluetoothGroupOptions = module.b(false, false);
            d0.b.b.m.c_2.a(bluetoothGroupScope, new d0.b.b.f.a<>(bluetoothGroupScope, x.q.b.w_2.a(BluetoothGroup.class), bluetoothGroupQualifier, bluetoothGroupDefinition, kind, secondaryTypes, bluetoothGroupOptions, null, null, 384), false, 2);
            return x.j.a;
        } else {
            // Any moduleIndex outside 0 to 8 ends here. Throwing null raises NullPointerException,
            // so an unknown constant fails rather than returning with nothing registered.
            throw null;
        }
    }
}
