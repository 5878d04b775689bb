/*
 * Builds three Koin modules that each bind the same fourteen keys but back them with different
 * factory objects. The keys are eleven unqualified types (the alarm-device, session, recording and
 * Bluetooth use cases and sources, plus ConnectionType) and an Integer, an Intent and a Boolean
 * told apart by string qualifiers. The static initializer creates each module once by handing
 * ModuleKt.module one of three ModuleInitializer instances, whose index picks the branch of invoke
 * that saves the definitions. Companion.forConnectionType then maps a ConnectionType constant, by
 * its ordinal, to one of these prebuilt Module objects.
 */
package app.di;

import android.content.Intent;
import app.alarm.usecase.AlarmDeviceFetcher;
import app.alarm.usecase.AlarmDeviceFlow;
import app.alarm.usecase.ConnectToDeviceUseCase;
import app.alarm.usecase.DisconnectCurrentAlarmDeviceUseCase;
import app.alarm.usecase.UnbindDeviceClientUseCase;
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase;
import app.bluetooth.usecase.SwitchBluetoothBackgroundModeUseCase;
import app.device.config.ConnectionType;
import app.device.usecase.ReconnectAlarmDeviceUseCase;
import app.repository.device.RecordingSource;
import app.repository.device.SessionSource;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.ScopeDefinition;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Koin modules, one per connection type.
 */
public final class AppModules2 {
    public static final Companion Companion = new Companion(null);
    public static final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Assigned once in the static block below, and not by matching position: mobileModule comes
     * from variantOne, wifiModule from variantTwo and ethernetModule from variantZero. A variant's
     * index therefore does not equal the ConnectionType ordinal that selects its module.
     */
    public static final Module mobileModule;
    public static final Module wifiModule;
    public static final Module ethernetModule;

    /**
     * Carries only the lookup from ConnectionType to module; it reads the three static fields of
     * the outer class and keeps no state of its own.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a prebuilt module rather than building a new one, so repeated calls with the
         * same constant return the identical Module object. A null argument fails the not-null
         * check and throws before the switch runs.
         */
        public Module forConnectionType(ConnectionType connectionType) {
            Intrinsics.checkNotNullParameter(connectionType, "connectionType");
            // Branches on the declaration order of ConnectionType
            switch (connectionType.ordinal()) {
                // Ordinal 0 gives wifiModule, which variantTwo filled; ordinal 1 gives
                // mobileModule (variantOne) and ordinal 2 gives ethernetModule (variantZero).
                // Inserting or reordering ConnectionType constants shifts these ordinals and moves
                // connection types onto different modules without any compile error.
                case 0:
                    return AppModules2.wifiModule;
                case 1:
                    return AppModules2.mobileModule;
                case 2:
                    return AppModules2.ethernetModule;
                // Reached only by an ordinal of 3 or more. It throws NoWhenBranchMatchedException
                // instead of returning null, so a newly added ConnectionType constant fails at
                // lookup until a case is added here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Function object that fills a Module when ModuleKt.module calls it; super(1) records an arity
     * of one, matching the single Module argument. The three shared instances below are the only
     * ones made in the shown code, and they carry indices 0, 1 and 2.
     */
    public static final class ModuleInitializer extends Lambda<Unit> implements Function1<Module, Unit> {
        /**
         * Fills ethernetModule, which forConnectionType returns for ordinal 2.
         */
        public static final ModuleInitializer variantZero = new ModuleInitializer(0);
        /**
         * Fills mobileModule, which forConnectionType returns for ordinal 1.
         */
        public static final ModuleInitializer variantOne = new ModuleInitializer(1);
        /**
         * Fills wifiModule, which forConnectionType returns for ordinal 0.
         */
        public static final ModuleInitializer variantTwo = new ModuleInitializer(2);
        /**
         * Fixed at construction and read only by invoke, so a given instance produces the same set
         * of definitions each time it runs.
         */
        private final int variantIndex;

        public ModuleInitializer(int variantIndex) {
            super(1);
            this.variantIndex = variantIndex;
        }
        /**
         * Saves fourteen BeanDefinitions into the module's root scope and returns Unit. Every save
         * follows one pattern: a factory singleton, an empty secondary-type list, fresh Options,
         * the primary Kotlin class and an optional StringQualifier, then save with false as the
         * last argument. Within each branch every type-and-qualifier pair appears once, so a
         * branch never saves two definitions under the same key.
         */
        @Override
        public Unit invoke(Module moduleDefinition) {
            // Each case is a complete list on its own. A type added to one case but not the others
            // can be resolved only when that variant's module is the one loaded.
            switch (variantIndex) {
                case 0: {
                    Module it = moduleDefinition;
                    // Rejects a null module before anything is saved, so a null argument never
                    // leaves a partly filled module behind.
                    Intrinsics.checkNotNullParameter(it, "$this$module");
                    // StorageDefinition backs SessionSource in ethernetModule. The mobile and wifi
                    // variants use ContextBoundClientFactory and LocationProviderDefinition for
                    // the same key.
                    StorageDefinition definition = StorageDefinition.INSTANCE;
                    
                    // With no secondary types the bean is bound only under its primary class, so a
                    // lookup by a supertype or interface of that class does not find this
                    // definition.
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // Both option flags are false, as are the flags passed to ModuleKt.module in
                    // the static block, so nothing here asks for eager creation or for overriding
                    // an earlier definition. Each registration builds its own Options object
                    // rather than sharing one.
                    Options options = it.makeOptions(false, false);
                    // A null qualifier makes this the unqualified SessionSource binding.
                    // Kind.Single runs the factory on the first lookup and returns that same
                    // instance afterwards. The empty Properties and Callbacks attach no extra data
                    // and no close handler.
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, new Properties(), new Callbacks<>()),
                        false);
                    // RecordingSource in ethernetModule comes from AlarmDeviceRepositoryFactory.
                    // LocationDefinition2 and TrackerDefinition fill this key in the mobile and
                    // wifi modules.
                    AlarmDeviceRepositoryFactory definition2 = AlarmDeviceRepositoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(RecordingSource.class),
                        null,
                        definition2,
                        Kind.Single,
                        secondaryTypes2,
                        options2, new Properties(), new Callbacks<>()),
                        false);
                    // ConnectToDeviceUseCaseFactory backs this key in this variant only; mobile
                    // uses CallbackAdapterDefinition and wifi uses CacheBackedStoreFactory.
                    ConnectToDeviceUseCaseFactory definition3 = ConnectToDeviceUseCaseFactory.INSTANCE;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectToDeviceUseCase.class),
                        null,
                        definition3,
                        Kind.Single,
                        secondaryTypes3,
                        options3, new Properties(), new Callbacks<>()),
                        false);
                    // WalletServiceDefinition is the ethernet factory for
                    // DisconnectCurrentAlarmDeviceUseCase; AdapterDefinition and
                    // CacheBackedReaderFactory take this key in the other two variants.
                    WalletServiceDefinition definition4 = WalletServiceDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes4,
                        options4, new Properties(), new Callbacks<>()),
                        false);
                    // AlarmDeviceFetcher is backed by CacheBackedWriterCopyFactory here, by
                    // TokenStoreDefinition in mobile and by CacheBackedWriterFactory in wifi.
                    CacheBackedWriterCopyFactory definition5 = CacheBackedWriterCopyFactory.INSTANCE;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFetcher.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes5,
                        options5, new Properties(), new Callbacks<>()),
                        false);
                    // AlarmDeviceFlow is backed by CacheBackedUpdaterCopyFactory here, by
                    // SettingsDefinition in mobile and by CacheBackedUpdaterFactory in wifi.
                    CacheBackedUpdaterCopyFactory definition6 = CacheBackedUpdaterCopyFactory.INSTANCE;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFlow.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes6,
                        options6, new Properties(), new Callbacks<>()),
                        false);
                    // CacheBackedReaderCopyFactory builds UnbindDeviceClientUseCase in this
                    // variant, while mobile and wifi both use ListingRepositoryFactory for it.
                    CacheBackedReaderCopyFactory definition7 = CacheBackedReaderCopyFactory.INSTANCE;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(UnbindDeviceClientUseCase.class),
                        null,
                        definition7,
                        Kind.Single,
                        secondaryTypes7,
                        options7, new Properties(), new Callbacks<>()),
                        false);
                    // ReconnectAlarmDeviceUseCase comes from ListingHandlerFactory here and from
                    // SingleRepositoryDefinition in mobile. In wifi, CoreServiceFactory builds it
                    // from that module's RecordingSource.
                    ListingHandlerFactory definition8 = ListingHandlerFactory.INSTANCE;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReconnectAlarmDeviceUseCase.class),
                        null,
                        definition8,
                        Kind.Single,
                        secondaryTypes8,
                        options8, new Properties(), new Callbacks<>()),
                        false);
                    // RouteHistoryFactory is the only factory that all three variants use for the
                    // same key, so the same factory object builds
                    // SwitchBluetoothBackgroundModeUseCase whichever module is chosen.
                    RouteHistoryFactory definition9 = RouteHistoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        definition9,
                        Kind.Single,
                        secondaryTypes9,
                        options9, new Properties(), new Callbacks<>()),
                        false);
                    // OfferHandlerFactory is shared with the wifi variant. Mobile instead uses
                    // ConnectionStatusFactory, which builds this use case from the SessionSource
                    // resolved from the scope.
                    OfferHandlerFactory definition10 = OfferHandlerFactory.INSTANCE;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition10,
                        Kind.Single,
                        secondaryTypes10,
                        options10, new Properties(), new Callbacks<>()),
                        false);
                    // Every variant binds ConnectionType itself: here through
                    // EthernetConnectionTypeDefinition, in mobile through ConnectionTypeProvider
                    // and in wifi through NetworkTypeDefinition. The value bound is whatever those
                    // factories return.
                    EthernetConnectionTypeDefinition definition11 = EthernetConnectionTypeDefinition.instance;
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectionType.class),
                        null,
                        definition11,
                        Kind.Single,
                        secondaryTypes11,
                        options11, new Properties(), new Callbacks<>()),
                        false);
                    // RetryLimitDefinition supplies this Integer here and in wifi, while mobile
                    // uses ConstantIntProvider.
                    RetryLimitDefinition definition12 = RetryLimitDefinition.INSTANCE;
                    // Integer is a common type, so it is bound under the history_page_size
                    // qualifier. A consumer must request Integer with this same qualifier, because
                    // an unqualified Integer lookup does not match this definition.
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Integer.class),
                        named,
                        definition12,
                        Kind.Single,
                        secondaryTypes12,
                        options12, new Properties(), new Callbacks<>()),
                        false);
                    // The Intent factory differs in every variant: MainActivityIntentDefinition
                    // here, MainIntentDefinition in mobile and MainIntentAltDefinition in wifi.
                    MainActivityIntentDefinition definition13 = MainActivityIntentDefinition.INSTANCE;
                    // As a singleton under foreground_intent, the same Intent object is handed to
                    // every consumer. Extras or flags that one consumer sets on it are therefore
                    // seen by the next.
                    StringQualifier named2 = new StringQualifier("foreground_intent");
                    
                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Intent.class),
                        named2,
                        definition13,
                        Kind.Single,
                        secondaryTypes13,
                        options13, new Properties(), new Callbacks<>()),
                        false);
                    // The foreground_mode flag is supplied by ResultFlagDefinition here, by
                    // FactoryFlagDefinition in mobile and by FlagDefinition in wifi.
                    ResultFlagDefinition definition14 = ResultFlagDefinition.INSTANCE;
                    StringQualifier named3 = new StringQualifier("foreground_mode");
                    
                    EmptyList secondaryTypes14 = EmptyList.INSTANCE;
                    Options options14 = it.makeOptions(false, false);
                    // This is the one Kind.Factory registration in each variant. The Boolean is
                    // not cached, and the factory runs again on every lookup, so each caller gets
                    // a freshly computed value.
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Boolean.class),
                        named3,
                        definition14,
                        Kind.Factory,
                        secondaryTypes14,
                        options14, new Properties(), new Callbacks<>()),
                        false);
                    // Returning Unit satisfies Function1; the module has been changed in place,
                    // not replaced.
                    return Unit.INSTANCE;
                }
                // Variant one repeats the keys of case 0 in the same order. Every factory object
                // differs from case 0 except RouteHistoryFactory.
                case 1: {
                    Module it = moduleDefinition;
                    Intrinsics.checkNotNullParameter(it, "$this$module");
                    // ContextBoundClientFactory supplies the SessionSource that
                    // ConnectionStatusFactory later resolves for
                    // DestroyDeviceConnectionServiceUseCase when this module is loaded.
                    ContextBoundClientFactory definition = ContextBoundClientFactory.INSTANCE;
                    
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    Options options = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, new Properties(), new Callbacks<>()),
                        false);
                    LocationDefinition2 definition2 = LocationDefinition2.INSTANCE;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(RecordingSource.class),
                        null,
                        definition2,
                        Kind.Single,
                        secondaryTypes2,
                        options2, new Properties(), new Callbacks<>()),
                        false);
                    CallbackAdapterDefinition definition3 = CallbackAdapterDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectToDeviceUseCase.class),
                        null,
                        definition3,
                        Kind.Single,
                        secondaryTypes3,
                        options3, new Properties(), new Callbacks<>()),
                        false);
                    AdapterDefinition definition4 = AdapterDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes4,
                        options4, new Properties(), new Callbacks<>()),
                        false);
                    TokenStoreDefinition definition5 = TokenStoreDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFetcher.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes5,
                        options5, new Properties(), new Callbacks<>()),
                        false);
                    SettingsDefinition definition6 = SettingsDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFlow.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes6,
                        options6, new Properties(), new Callbacks<>()),
                        false);
                    // ListingRepositoryFactory is used again for this key in the wifi variant.
                    ListingRepositoryFactory definition7 = ListingRepositoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(UnbindDeviceClientUseCase.class),
                        null,
                        definition7,
                        Kind.Single,
                        secondaryTypes7,
                        options7, new Properties(), new Callbacks<>()),
                        false);
                    // SingleRepositoryDefinition builds ReconnectAlarmDeviceUseCase in this module
                    // only.
                    SingleRepositoryDefinition definition8 = SingleRepositoryDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReconnectAlarmDeviceUseCase.class),
                        null,
                        definition8,
                        Kind.Single,
                        secondaryTypes8,
                        options8, new Properties(), new Callbacks<>()),
                        false);
                    RouteHistoryFactory definition9 = RouteHistoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        definition9,
                        Kind.Single,
                        secondaryTypes9,
                        options9, new Properties(), new Callbacks<>()),
                        false);
                    // ConnectionStatusFactory asks the scope for SessionSource only when this
                    // singleton is first requested. The position of this save relative to the
                    // SessionSource save above therefore does not matter for that dependency.
                    ConnectionStatusFactory definition10 = ConnectionStatusFactory.instance;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition10,
                        Kind.Single,
                        secondaryTypes10,
                        options10, new Properties(), new Callbacks<>()),
                        false);
                    // ConnectionTypeProvider supplies the ConnectionType bound in mobileModule.
                    ConnectionTypeProvider definition11 = ConnectionTypeProvider.INSTANCE;
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectionType.class),
                        null,
                        definition11,
                        Kind.Single,
                        secondaryTypes11,
                        options11, new Properties(), new Callbacks<>()),
                        false);
                    ConstantIntProvider definition12 = ConstantIntProvider.INSTANCE;
                    // ConstantIntProvider backs history_page_size in this variant. The qualifier
                    // name must stay identical across variants so consumers find the value
                    // whichever module is loaded.
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Integer.class),
                        named,
                        definition12,
                        Kind.Single,
                        secondaryTypes12,
                        options12, new Properties(), new Callbacks<>()),
                        false);
                    MainIntentDefinition definition13 = MainIntentDefinition.INSTANCE;
                    StringQualifier named2 = new StringQualifier("foreground_intent");
                    
                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Intent.class),
                        named2,
                        definition13,
                        Kind.Single,
                        secondaryTypes13,
                        options13, new Properties(), new Callbacks<>()),
                        false);
                    // Also registered as Kind.Factory, so FactoryFlagDefinition recomputes the
                    // foreground_mode Boolean on each lookup.
                    FactoryFlagDefinition definition14 = FactoryFlagDefinition.INSTANCE;
                    StringQualifier named3 = new StringQualifier("foreground_mode");
                    
                    EmptyList secondaryTypes14 = EmptyList.INSTANCE;
                    Options options14 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Boolean.class),
                        named3,
                        definition14,
                        Kind.Factory,
                        secondaryTypes14,
                        options14, new Properties(), new Callbacks<>()),
                        false);
                    return Unit.INSTANCE;
                }
                // Variant two fills wifiModule, the module forConnectionType returns for ordinal
                // 0. Its keys and their order match the other cases. It shares OfferHandlerFactory
                // and RetryLimitDefinition with variant zero, and ListingRepositoryFactory with
                // variant one.
                case 2:
                    Module it = moduleDefinition;
                    Intrinsics.checkNotNullParameter(it, "$this$module");
                    LocationProviderDefinition definition = LocationProviderDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    Options options = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, new Properties(), new Callbacks<>()),
                        false);
                    // The RecordingSource from TrackerDefinition is the one CoreServiceFactory
                    // receives when it builds ReconnectAlarmDeviceUseCase further down.
                    TrackerDefinition tracker = TrackerDefinition.INSTANCE;

                    EmptyList secondaryTypes1 = EmptyList.INSTANCE;
                    Options options1 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(RecordingSource.class),
                        null,
                        tracker,
                        Kind.Single,
                        secondaryTypes1,
                        options1, new Properties(), new Callbacks<>()),
                        false);
                    CacheBackedStoreFactory factory = CacheBackedStoreFactory.INSTANCE;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectToDeviceUseCase.class),
                        null,
                        factory,
                        Kind.Single,
                        secondaryTypes2,
                        options2, new Properties(), new Callbacks<>()),
                        false);
                    CacheBackedReaderFactory factory2 = CacheBackedReaderFactory.INSTANCE;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        factory2,
                        Kind.Single,
                        secondaryTypes3,
                        options3, new Properties(), new Callbacks<>()),
                        false);
                    CacheBackedWriterFactory factory3 = CacheBackedWriterFactory.INSTANCE;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFetcher.class),
                        null,
                        factory3,
                        Kind.Single,
                        secondaryTypes4,
                        options4, new Properties(), new Callbacks<>()),
                        false);
                    CacheBackedUpdaterFactory factory4 = CacheBackedUpdaterFactory.INSTANCE;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(AlarmDeviceFlow.class),
                        null,
                        factory4,
                        Kind.Single,
                        secondaryTypes5,
                        options5, new Properties(), new Callbacks<>()),
                        false);
                    // This is the same ListingRepositoryFactory object variant one uses for
                    // UnbindDeviceClientUseCase.
                    ListingRepositoryFactory definition4 = ListingRepositoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(UnbindDeviceClientUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes6,
                        options6, new Properties(), new Callbacks<>()),
                        false);
                    // CoreServiceFactory resolves RecordingSource by type when the use case is
                    // created. In this module, ReconnectAlarmDeviceUseCase therefore wraps the
                    // TrackerDefinition result saved earlier in this case.
                    CoreServiceFactory coreFactory = CoreServiceFactory.INSTANCE;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReconnectAlarmDeviceUseCase.class),
                        null,
                        coreFactory,
                        Kind.Single,
                        secondaryTypes7,
                        options7, new Properties(), new Callbacks<>()),
                        false);
                    RouteHistoryFactory factory5 = RouteHistoryFactory.INSTANCE;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        factory5,
                        Kind.Single,
                        secondaryTypes8,
                        options8, new Properties(), new Callbacks<>()),
                        false);
                    OfferHandlerFactory definition5 = OfferHandlerFactory.INSTANCE;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes9,
                        options9, new Properties(), new Callbacks<>()),
                        false);
                    NetworkTypeDefinition definition6 = NetworkTypeDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ConnectionType.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes10,
                        options10, new Properties(), new Callbacks<>()),
                        false);
                    // RetryLimitDefinition backs history_page_size here, as in variant zero.
                    RetryLimitDefinition limitDefinition = RetryLimitDefinition.INSTANCE;
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Integer.class),
                        named,
                        limitDefinition,
                        Kind.Single,
                        secondaryTypes11,
                        options11, new Properties(), new Callbacks<>()),
                        false);
                    MainIntentAltDefinition intentAltDefinition = MainIntentAltDefinition.INSTANCE;
                    StringQualifier named2 = new StringQualifier("foreground_intent");

                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.makeOptions(false, false);
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Intent.class),
                        named2,
                        intentAltDefinition,
                        Kind.Single,
                        secondaryTypes12,
                        options12, new Properties(), new Callbacks<>()),
                        false);
                    FlagDefinition flagDefinition = FlagDefinition.INSTANCE;
                    StringQualifier named3 = new StringQualifier("foreground_mode");

                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.makeOptions(false, false);
                    // foreground_mode stays Kind.Factory here as in the other variants, so
                    // FlagDefinition runs on every lookup.
                    it.getRootScope().save(new BeanDefinition<>(
                        it.getRootScope(),
                        Reflection.getOrCreateKotlinClass(Boolean.class),
                        named3,
                        flagDefinition,
                        Kind.Factory,
                        secondaryTypes13,
                        options13, new Properties(), new Callbacks<>()),
                        false);
                    return Unit.INSTANCE;
                // Not reached by the three shared instances. An instance built with any other
                // index ends here, and throwing a null value makes Java raise a
                // NullPointerException.
                default:
                    throw null;
            }
        }
    }

    static {
        // All three initializers run once as soon as AppModules2 is initialized, so every
        // variant's definitions are saved up front even if only one module is ever returned. Only
        // the BeanDefinitions are created here; the beans themselves are created on lookup.
        mobileModule = ModuleKt.module(false, false, ModuleInitializer.variantOne);
        wifiModule = ModuleKt.module(false, false, ModuleInitializer.variantTwo);
        ethernetModule = ModuleKt.module(false, false, ModuleInitializer.variantZero);
    }
}
