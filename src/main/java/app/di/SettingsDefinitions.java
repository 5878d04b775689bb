/*
 * Registers settingsModule's definitions in its root scope as soon as the class is initialised,
 * each as a Koin single with no qualifier and no bound second type. Every line passes a definition
 * object except PinLockClear, whose inline lambda builds it around the PinLockController single.
 * Koin calls each definition lazily on first request and reuses the result. So the pin-lock
 * controller can be declared after the entry that depends on it.
 */
package app.di;

import app.account.interactor.GetAccountStatusUseCase;
import app.account.interactor.IsUserLoggedInUseCase;
import app.account.interactor.LogoutUseCase;
import app.account.interactor.SendAppLangUseCase;
import app.account.interactor.SendPushTokenUseCase;
import app.data.repository.ToggleRepository;
import app.device.usecase.GetAlarmDevices;
import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase;
import c.a.e.a.phonecache.PhoneFlow;
import c.a.e.a.phonecache.PhoneLatest;
import c.a.e.a.phonecache.PhoneListFlow;
import c.a.e.a.phonecache.PhoneSync;
import app.data.repository.KeyRepository;
import app.data.repository.PinRepository;
import app.init.AppDefaults;
import app.notify.settings.NotificationSettings;
import app.onboarding.state.ShowState;
import app.pin.BooleanFlag;
import app.pin.PinLockController;
import app.pin.lock.OpenActivitiesCounter;
import app.prefs.storage.ContextHelper;
import app.session.cache.CachePromptSource;
import app.session.state.SessionState;
import app.settings.model.BooleanSetting;
import app.settings.model.ControlButtonConfig;
import app.settings.model.LanguageSetting;
import app.settings.model.MapConfig;
import app.settings.model.ThemeConfig;
import c.a.e.a.phonecache.CachePhoneList;
import c.a.e.a.phonecache.CachePhoneReset;
import c.a.e.a.pinlock.PinLockClear;
import ru.talrolor.domain.interactor.prompt.PromptKeyHandler;
import ru.talrolor.domain.interactor.prompt.PromptRequestHandler;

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
 * The settings module: the app's settings, preferences, first-run tips and pin-lock definitions,
 * one a line.
 */
public final class SettingsDefinitions {
    public static final Companion INSTANCE = new Companion();
    /**
     * Both flags are false, so nothing is built at start and no definition can override another.
     */
    public static final Module settingsModule = new Module(false, false);

    static {
        single(OpenActivitiesCounter.class, ProviderFactory.INSTANCE);
        // PinLockClear is built inline and resolves PinLockController from the same scope when
        // first requested. This works even though that type is declared on the next line, because
        // resolution happens at lookup time, not here.
        single(PinLockClear.class, (scope, parameters) -> new PinLockClear(scope.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null)));
        // This single is the one PinLockClear receives, so both share the same controller
        // instance.
        single(PinLockController.class, SettingsRepositoryFactory.INSTANCE);
        single(PinRepository.class, CacheManagerFactory.INSTANCE);
        single(CachePhoneReset.class, ResponseAdapterDefinition.INSTANCE);
        single(CachePhoneList.class, ChannelUseCaseDefinition.INSTANCE);
        // SessionState is one shared single, so every consumer sees the same session object.
        single(SessionState.class, SessionManagerFactory.INSTANCE);
        single(CachePromptSource.class, AnalyticsTrackerFactory.INSTANCE);
        single(KeyRepository.class, CachePromptSourceAdapterFactory.INSTANCE);
        single(PromptKeyHandler.class, ActionAdapterDefinition.INSTANCE);
        single(PromptRequestHandler.class, ProviderAdapterDefinition.INSTANCE);
        // The use cases and session store that the splash screen's checks run.
        single(IsUserLoggedInUseCase.class, DualDependencyDefinition.INSTANCE);
        single(ToggleRepository.class, DeviceInfoDefinition.INSTANCE);
        single(PhoneLatest.class, LinkDefinition.INSTANCE);
        single(PhoneFlow.class, PhoneFlowFactory.INSTANCE);
        single(PhoneListFlow.class, ChannelDefinition2.INSTANCE);
        single(PhoneSync.class, InfoServiceDefinition.INSTANCE);
        single(GetAccountStatusUseCase.class, LocalReaderFactory.INSTANCE);
        single(GetAlarmDevices.class, ListingServiceFactory.INSTANCE);
        single(RefreshSessionRemoteDeviceProfileUseCase.class, SettingsHolderFactory.INSTANCE);
        single(SendPushTokenUseCase.class, ConnectionFactory.INSTANCE);
        single(SendAppLangUseCase.class, HandlerDefinition.INSTANCE);
        single(LogoutUseCase.class, ConnectionManagerFactory.INSTANCE);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        // The root scope is fetched on each call, and all entries go to that same root scope.
        ScopeDefinition rootScope = settingsModule.getRootScope();
        // Builds a Kind.Single bean with an empty secondary-type list. Because forceOverride is
        // false, Koin rejects a second definition of the same class here instead of replacing it.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), settingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }

    public static final class Companion {
    }
}
