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
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.ScopeDefinition;
import kotlin.NoWhenBranchMatchedException;
import x.Unit;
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
    /**
     * Koin modules are built once when the class loads and are shared, so each caller of
     * forConnectionType gets the same module object for a given type.
     */
    public static final Companion Companion = new Companion(null);
    public static final Mutex mutex = MutexKt.a(false, 1);
    /**
     * All three modules register the same fourteen keys (a type, plus a name for three of them).
     * Any one of them can replace another without changing the code that looks those keys up.
     */
    public static final Module mobileModule;
    public static final Module wifiModule;
    public static final Module ethernetModule;

    /**
     * Chooses among the three prebuilt modules. It never builds a new module per call.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Ordinal 0 returns wifiModule, 1 returns mobileModule and 2 returns ethernetModule.
         * Inserting or reordering ConnectionType constants silently changes this pairing without
         * any compile error.
         */
        public Module forConnectionType(ConnectionType connectionType) {
            Intrinsics.e(connectionType, "connectionType");
            // Branches on the declaration order of ConnectionType
            switch (connectionType.ordinal()) {
                case 0:
                    return AppModules2.wifiModule;
                case 1:
                    return AppModules2.mobileModule;
                case 2:
                    return AppModules2.ethernetModule;
                // Any constant after the third lands here and throws. A new connection type needs
                // its own branch and its own module.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Fills a module with one of three definition sets, selected by variantIndex. The static block
     * pairs 0 with ethernetModule, 1 with mobileModule and 2 with wifiModule. Only the three
     * shared instances below are ever created.
     */
    public static final class ModuleInitializer extends Lambda implements Function1<Module, Unit> {
        public static final ModuleInitializer variantZero = new ModuleInitializer(0);
        public static final ModuleInitializer variantOne = new ModuleInitializer(1);
        public static final ModuleInitializer variantTwo = new ModuleInitializer(2);
        private final int variantIndex;

        public ModuleInitializer(int variantIndex) {
            // Arity 1 matches Function1, whose single argument is the module being filled.
            super(1);
            this.variantIndex = variantIndex;
        }
        @Override
        public Unit invoke(Module moduleDefinition) {
            switch (variantIndex) {
                case 0: {
                    Module it = moduleDefinition;
                    Intrinsics.e(it, "$this$module");
                    // Definition set for ethernetModule. Every binding except foreground_mode is a
                    // Single, so its definition runs at most once and the result is reused after
                    // that.
                    EthernetSessionSourceDefinition definition = EthernetSessionSourceDefinition.instance;
                    
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // Every binding in all three cases gets fresh Options with the same two false
                    // flags, so no binding is set up differently from the others.
                    Options options = it.b(false, false);
                    // Within one case, each registration uses a distinct type or type-plus-name
                    // key, so no two registrations in the same module share a key.
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, null, null, 384),
                        false,
                        2);
                    EthernetRecordingSourceDefinition definition2 = EthernetRecordingSourceDefinition.instance;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(RecordingSource.class),
                        null,
                        definition2,
                        Kind.Single,
                        secondaryTypes2,
                        options2, null, null, 384),
                        false,
                        2);
                    EthernetConnectToDeviceDefinition definition3 = EthernetConnectToDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectToDeviceUseCase.class),
                        null,
                        definition3,
                        Kind.Single,
                        secondaryTypes3,
                        options3, null, null, 384),
                        false,
                        2);
                    EthernetDisconnectDeviceDefinition definition4 = EthernetDisconnectDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes4,
                        options4, null, null, 384),
                        false,
                        2);
                    EthernetAlarmDeviceFetcherDefinition definition5 = EthernetAlarmDeviceFetcherDefinition.instance;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFetcher.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes5,
                        options5, null, null, 384),
                        false,
                        2);
                    EthernetAlarmDeviceFlowDefinition definition6 = EthernetAlarmDeviceFlowDefinition.instance;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFlow.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes6,
                        options6, null, null, 384),
                        false,
                        2);
                    EthernetUnbindDeviceClientDefinition definition7 = EthernetUnbindDeviceClientDefinition.instance;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(UnbindDeviceClientUseCase.class),
                        null,
                        definition7,
                        Kind.Single,
                        secondaryTypes7,
                        options7, null, null, 384),
                        false,
                        2);
                    EthernetReconnectDeviceDefinition definition8 = EthernetReconnectDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ReconnectAlarmDeviceUseCase.class),
                        null,
                        definition8,
                        Kind.Single,
                        secondaryTypes8,
                        options8, null, null, 384),
                        false,
                        2);
                    EthernetBackgroundModeDefinition definition9 = EthernetBackgroundModeDefinition.instance;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        definition9,
                        Kind.Single,
                        secondaryTypes9,
                        options9, null, null, 384),
                        false,
                        2);
                    EthernetDestroyConnectionDefinition definition10 = EthernetDestroyConnectionDefinition.instance;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition10,
                        Kind.Single,
                        secondaryTypes10,
                        options10, null, null, 384),
                        false,
                        2);
                    EthernetConnectionTypeDefinition definition11 = EthernetConnectionTypeDefinition.instance;
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectionType.class),
                        null,
                        definition11,
                        Kind.Single,
                        secondaryTypes11,
                        options11, null, null, 384),
                        false,
                        2);
                    EthernetHistoryPageSizeDefinition definition12 = EthernetHistoryPageSizeDefinition.instance;
                    // Integer, Intent and Boolean are general types, so these three bindings are
                    // told apart by name. A lookup must pass exactly the same string qualifier to
                    // reach them. The same three names appear in every case.
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Integer.class),
                        named,
                        definition12,
                        Kind.Single,
                        secondaryTypes12,
                        options12, null, null, 384),
                        false,
                        2);
                    EthernetForegroundIntentDefinition definition13 = EthernetForegroundIntentDefinition.instance;
                    StringQualifier named2 = new StringQualifier("foreground_intent");
                    
                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Intent.class),
                        named2,
                        definition13,
                        Kind.Single,
                        secondaryTypes13,
                        options13, null, null, 384),
                        false,
                        2);
                    // foreground_mode is the only Factory binding in every case. Its definition
                    // runs again on each lookup, so its value can change between reads. The Single
                    // bindings stay fixed once they are first created.
                    EthernetForegroundModeDefinition definition14 = EthernetForegroundModeDefinition.instance;
                    StringQualifier named3 = new StringQualifier("foreground_mode");
                    
                    EmptyList secondaryTypes14 = EmptyList.INSTANCE;
                    Options options14 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Boolean.class),
                        named3,
                        definition14,
                        Kind.Factory,
                        secondaryTypes14,
                        options14, null, null, 384),
                        false,
                        2);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Module it = moduleDefinition;
                    Intrinsics.e(it, "$this$module");
                    // Definition set for mobileModule. It has the same keys, names and kinds as
                    // case 0, in the same order.
                    MobileSessionSourceDefinition definition = MobileSessionSourceDefinition.instance;
                    
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    Options options = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, null, null, 384),
                        false,
                        2);
                    MobileRecordingSourceDefinition definition2 = MobileRecordingSourceDefinition.instance;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(RecordingSource.class),
                        null,
                        definition2,
                        Kind.Single,
                        secondaryTypes2,
                        options2, null, null, 384),
                        false,
                        2);
                    MobileConnectToDeviceDefinition definition3 = MobileConnectToDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectToDeviceUseCase.class),
                        null,
                        definition3,
                        Kind.Single,
                        secondaryTypes3,
                        options3, null, null, 384),
                        false,
                        2);
                    MobileDisconnectDeviceDefinition definition4 = MobileDisconnectDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes4,
                        options4, null, null, 384),
                        false,
                        2);
                    MobileAlarmDeviceFetcherDefinition definition5 = MobileAlarmDeviceFetcherDefinition.instance;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFetcher.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes5,
                        options5, null, null, 384),
                        false,
                        2);
                    MobileAlarmDeviceFlowDefinition definition6 = MobileAlarmDeviceFlowDefinition.instance;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFlow.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes6,
                        options6, null, null, 384),
                        false,
                        2);
                    MobileUnbindDeviceClientDefinition definition7 = MobileUnbindDeviceClientDefinition.instance;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(UnbindDeviceClientUseCase.class),
                        null,
                        definition7,
                        Kind.Single,
                        secondaryTypes7,
                        options7, null, null, 384),
                        false,
                        2);
                    MobileReconnectDeviceDefinition definition8 = MobileReconnectDeviceDefinition.instance;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ReconnectAlarmDeviceUseCase.class),
                        null,
                        definition8,
                        Kind.Single,
                        secondaryTypes8,
                        options8, null, null, 384),
                        false,
                        2);
                    MobileBackgroundModeDefinition definition9 = MobileBackgroundModeDefinition.instance;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        definition9,
                        Kind.Single,
                        secondaryTypes9,
                        options9, null, null, 384),
                        false,
                        2);
                    // In this case the destroy use case comes from ConnectionStatusFactory, which
                    // builds it from an unqualified SessionSource. When this module is the one
                    // loaded, that is the SessionSource registered at the top of this case.
                    ConnectionStatusFactory definition10 = ConnectionStatusFactory.instance;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition10,
                        Kind.Single,
                        secondaryTypes10,
                        options10, null, null, 384),
                        false,
                        2);
                    MobileConnectionTypeDefinition definition11 = MobileConnectionTypeDefinition.instance;
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectionType.class),
                        null,
                        definition11,
                        Kind.Single,
                        secondaryTypes11,
                        options11, null, null, 384),
                        false,
                        2);
                    MobileHistoryPageSizeDefinition definition12 = MobileHistoryPageSizeDefinition.instance;
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Integer.class),
                        named,
                        definition12,
                        Kind.Single,
                        secondaryTypes12,
                        options12, null, null, 384),
                        false,
                        2);
                    MobileForegroundIntentDefinition definition13 = MobileForegroundIntentDefinition.instance;
                    StringQualifier named2 = new StringQualifier("foreground_intent");
                    
                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Intent.class),
                        named2,
                        definition13,
                        Kind.Single,
                        secondaryTypes13,
                        options13, null, null, 384),
                        false,
                        2);
                    MobileForegroundModeDefinition definition14 = MobileForegroundModeDefinition.instance;
                    StringQualifier named3 = new StringQualifier("foreground_mode");
                    
                    EmptyList secondaryTypes14 = EmptyList.INSTANCE;
                    Options options14 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Boolean.class),
                        named3,
                        definition14,
                        Kind.Factory,
                        secondaryTypes14,
                        options14, null, null, 384),
                        false,
                        2);
                    return Unit.INSTANCE;
                }
                case 2:
                    Module it = moduleDefinition;
                    Intrinsics.e(it, "$this$module");
                    // Definition set for wifiModule. It has the same fourteen keys and kinds as
                    // the other two cases, so lookup sites cannot tell which module is loaded
                    // except from the values they get back.
                    LocationProviderDefinition definition = LocationProviderDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    Options options = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SessionSource.class),
                        null,
                        definition,
                        Kind.Single,
                        secondaryTypes,
                        options, null, null, 384),
                        false,
                        2);
                    TrackerDefinition tracker = TrackerDefinition.INSTANCE;

                    EmptyList secondaryTypes1 = EmptyList.INSTANCE;
                    Options options1 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(RecordingSource.class),
                        null,
                        tracker,
                        Kind.Single,
                        secondaryTypes1,
                        options1, null, null, 384),
                        false,
                        2);
                    StoreFactory factory = StoreFactory.instance;
                    
                    EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                    Options options2 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectToDeviceUseCase.class),
                        null,
                        factory,
                        Kind.Single,
                        secondaryTypes2,
                        options2, null, null, 384),
                        false,
                        2);
                    ReaderFactory factory2 = ReaderFactory.instance;
                    
                    EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                    Options options3 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DisconnectCurrentAlarmDeviceUseCase.class),
                        null,
                        factory2,
                        Kind.Single,
                        secondaryTypes3,
                        options3, null, null, 384),
                        false,
                        2);
                    WriterFactory factory3 = WriterFactory.instance;
                    
                    EmptyList secondaryTypes4 = EmptyList.INSTANCE;
                    Options options4 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFetcher.class),
                        null,
                        factory3,
                        Kind.Single,
                        secondaryTypes4,
                        options4, null, null, 384),
                        false,
                        2);
                    UpdaterFactory factory4 = UpdaterFactory.instance;
                    
                    EmptyList secondaryTypes5 = EmptyList.INSTANCE;
                    Options options5 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(AlarmDeviceFlow.class),
                        null,
                        factory4,
                        Kind.Single,
                        secondaryTypes5,
                        options5, null, null, 384),
                        false,
                        2);
                    UnbindDeviceClientDefinition definition4 = UnbindDeviceClientDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes6 = EmptyList.INSTANCE;
                    Options options6 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(UnbindDeviceClientUseCase.class),
                        null,
                        definition4,
                        Kind.Single,
                        secondaryTypes6,
                        options6, null, null, 384),
                        false,
                        2);
                    // CoreServiceFactory builds this use case from an unqualified RecordingSource.
                    // In this module, that is the one registered two entries above.
                    CoreServiceFactory coreFactory = CoreServiceFactory.INSTANCE;
                    
                    EmptyList secondaryTypes7 = EmptyList.INSTANCE;
                    Options options7 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ReconnectAlarmDeviceUseCase.class),
                        null,
                        coreFactory,
                        Kind.Single,
                        secondaryTypes7,
                        options7, null, null, 384),
                        false,
                        2);
                    RouteHistoryFactory factory5 = RouteHistoryFactory.instance;
                    
                    EmptyList secondaryTypes8 = EmptyList.INSTANCE;
                    Options options8 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(SwitchBluetoothBackgroundModeUseCase.class),
                        null,
                        factory5,
                        Kind.Single,
                        secondaryTypes8,
                        options8, null, null, 384),
                        false,
                        2);
                    DestroyDeviceConnectionDefinition definition5 = DestroyDeviceConnectionDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes9 = EmptyList.INSTANCE;
                    Options options9 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(DestroyDeviceConnectionServiceUseCase.class),
                        null,
                        definition5,
                        Kind.Single,
                        secondaryTypes9,
                        options9, null, null, 384),
                        false,
                        2);
                    NetworkTypeDefinition definition6 = NetworkTypeDefinition.INSTANCE;
                    
                    EmptyList secondaryTypes10 = EmptyList.INSTANCE;
                    Options options10 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(ConnectionType.class),
                        null,
                        definition6,
                        Kind.Single,
                        secondaryTypes10,
                        options10, null, null, 384),
                        false,
                        2);
                    RetryLimitDefinition limitDefinition = RetryLimitDefinition.INSTANCE;
                    // This uses the same name as the other cases, so a lookup for
                    // "history_page_size" works whichever module is loaded.
                    StringQualifier named = new StringQualifier("history_page_size");
                    
                    EmptyList secondaryTypes11 = EmptyList.INSTANCE;
                    Options options11 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Integer.class),
                        named,
                        limitDefinition,
                        Kind.Single,
                        secondaryTypes11,
                        options11, null, null, 384),
                        false,
                        2);
                    MainIntentAltDefinition intentAltDefinition = MainIntentAltDefinition.INSTANCE;
                    StringQualifier named2 = new StringQualifier("foreground_intent");

                    EmptyList secondaryTypes12 = EmptyList.INSTANCE;
                    Options options12 = it.b(false, false);
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Intent.class),
                        named2,
                        intentAltDefinition,
                        Kind.Single,
                        secondaryTypes12,
                        options12, null, null, 384),
                        false,
                        2);
                    FlagDefinition flagDefinition = FlagDefinition.INSTANCE;
                    StringQualifier named3 = new StringQualifier("foreground_mode");

                    EmptyList secondaryTypes13 = EmptyList.INSTANCE;
                    Options options13 = it.b(false, false);
                    // This stays a Factory here as well, matching the other two cases.
                    ScopeDefinition.a(it.a, new BeanDefinition<>(
                        it.a,
                        Reflection.a(Boolean.class),
                        named3,
                        flagDefinition,
                        Kind.Factory,
                        secondaryTypes13,
                        options13, null, null, 384),
                        false,
                        2);
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        }
    }

    static {
        // The variant indices do not follow the field order: mobile uses variantOne, wifi uses
        // variantTwo and ethernet uses variantZero. Changing one index swaps that module's entire
        // definition set.
        mobileModule = t.h.f.b.a.h.f.h1(false, false, ModuleInitializer.variantOne, 3);
        wifiModule = t.h.f.b.a.h.f.h1(false, false, ModuleInitializer.variantTwo, 3);
        ethernetModule = t.h.f.b.a.h.f.h1(false, false, ModuleInitializer.variantZero, 3);
    }
}
