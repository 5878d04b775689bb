/*
 * Registers every definition of notificationModule in its root scope when the class is
 * initialised, all as Koin singles with no extra bound types. Most entries hand Koin a shared
 * definition object, and two are inline lambdas that build or forward to another type from the
 * resolving scope. Koin runs each definition lazily, the first time its type is requested from a
 * loaded module, and keeps that one instance. So the order of the lines below does not decide
 * which dependency exists first.
 */
package app.di;

import app.account.interactor.RestorePasswordUseCase;
import app.account.interactor.SignInUseCase;
import app.account.interactor.SignUpUseCase;
import app.auth.usecase.GetAuthToken;
import app.auth.usecase.RefreshAuthToken;
import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.location.LocationSource;
import app.logging2.LogHolder;
import app.network.state.NetworkStateManager;
import app.network.state.NetworkStatusProvider;
import app.profile.source.ProfileFetcher;
import app.profile.source.ProfileSource;
import app.push.token.FirebaseTokenResetter;
import app.push.token.HuaweiTokenDeleter;
import app.settings.model.DeviceInfo;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

/**
 * The module of the cloud session, account, caches, preferences and push: the definitions of app/di
 * that no other module registers, one a line.
 */
public final class NotificationDefinitions {
    public static final Companion INSTANCE = new Companion();
    /**
     * Both flags are false, so singles here are created on first use, not at start, and no
     * definition may override another.
     */
    public static final Module notificationModule = new Module(false, false);

    static {
        // Every line passes a null qualifier, so each type is found by its class alone. A second
        // line for the same class would be refused when it is saved.
        single(LogHolder.class, null, AnalyticsDefinition.INSTANCE);
        single(ProfileFetcher.class, null, ApiClientWrapperDefinition.INSTANCE);
        single(ProfileSource.class, null, LocationDefinition.INSTANCE);
        single(AuthRepository.class, null, DeviceRepositoryDefinition.INSTANCE);
        // The token getter and the token refresher are separate singles. Each is built from its
        // own definition object and can be requested on its own.
        single(GetAuthToken.class, null, ConfigServiceDefinition.INSTANCE);
        single(RefreshAuthToken.class, null, DeviceStateFactory.INSTANCE);
        single(NetworkStateManager.class, null, ReportServiceFactory.INSTANCE);
        single(NetworkStatusProvider.class, null, StorageFactory.INSTANCE);
        single(DeviceRepository.class, null, AccountRepositoryFactory.INSTANCE);
        single(SignInUseCase.class, null, ChannelCompositeDefinition.INSTANCE);
        single(SignUpUseCase.class, null, AccountSyncFactory.INSTANCE);
        single(RestorePasswordUseCase.class, null, LocalStoreFactory.INSTANCE);
        single(UserRepository.class, null, PhoneRepositoryFactory.INSTANCE);
        // Account, phone and preference use cases and stores that no built module registers yet.
        single(c.a.e.a.phonecache.GetAllAvailableMapTypesUseCase.class, null, AccessDefinition.INSTANCE);
        single(app.account.interactor.UpdateAccountUseCase.class, null, AccountGatewayFactory.INSTANCE);
        single(app.phone.usecase.PhoneByIdUseCase.class, null, ApiAdapterFactory.INSTANCE);
        single(app.cache.usecase.CacheDeviceById.class, null, CacheDeviceByIdFactory.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneFetch.class, null, CachePhoneFetchFactory.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneInsert.class, null, CachePhoneInsertFactory.INSTANCE);
        single(app.account.interactor.GetAccountUseCase.class, null, ChannelDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneStore.class, null, ChannelRepositoryDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneFlag.class, null, ClientDefinition.INSTANCE);
        single(app.data.repository.ActionRepository.class, null, ContextRepoDefinition.INSTANCE);
        single(ru.talrolor.domain.interactor.sound.SoundCapabilityHandler.class, null, ConnectionStateAltDefinition.INSTANCE);
        single(app.repository.assets.AccountSource.class, null, DefaultServiceDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneToggle.class, null, EngineRepositoryAltDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneId.class, null, EngineRepositoryDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneClear.class, null, GatewayDefinition.INSTANCE);
        single(c.a.e.a.phonecache.GetDefaultMapTypesUseCase.class, null, GetDefaultMapTypesUseCaseFactory.INSTANCE);
        single(app.account.interactor.GetMappedCachedAccountUseCase.class, null, GetMappedCachedAccountUseCaseFactory.INSTANCE);
        single(app.cache.handler.CacheKeyContainsHandler.class, null, MeterRepositoryAltDefinition.INSTANCE);
        single(app.cache.handler.CacheKeyRemoveHandler.class, null, MeterRepositoryDefinition.INSTANCE);
        single(app.cache.handler.CacheKeyLookupHandler.class, null, MeterUseCaseDefinition.INSTANCE);
        single(c.a.e.a.phonecache.VibrateAction.class, null, OrderDefinition.INSTANCE);
        single(app.account.interactor.UpdatePushTokenUseCase.class, null, PairedServiceDefinition.INSTANCE);
        single(app.account.interactor.GetCachedAccountUseCase.class, null, ParserDefinition.INSTANCE);
        single(c.a.e.a.phonecache.PhoneHolder.class, null, PhoneHolderFactory.INSTANCE);
        single(app.cache.repository.DevicePreviewStore.class, null, PreviewsCacheFactory.INSTANCE);
        single(app.phone.usecase.FindLocationUseCase.class, null, ProcessorDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneSync.class, null, ProfileFactory.INSTANCE);
        single(app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase.class, null, QueryAdapterDefinition.INSTANCE);
        single(app.account.interactor.UpdatePhoneLanguageUseCase.class, null, RouterDefinition.INSTANCE);
        single(app.phone.usecase.PhoneUseCase.class, null, SchedulerDefinition.INSTANCE);
        single(app.cache.usecase.CacheDeviceEventHistory.class, null, SecondaryServiceDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneRemove.class, null, SingleArgServiceDefinition.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneCount.class, null, SingleServiceDefinition.INSTANCE);
        single(app.cache.handler.CacheIntParamHandler.class, null, SubscriptionRepositoryFactory.INSTANCE);
        single(app.cache.handler.CacheLongParamHandler.class, null, SubscriptionServiceFactory.INSTANCE);
        single(c.a.e.a.phonecache.CachePhoneDelete.class, null, UserProfileDefinition.INSTANCE);
        single(app.cache.usecase.DeviceProfileUpdate.class, null, WrappedSecondaryDefinition.INSTANCE);
        // The device cache and the device profile repository over the cloud and that cache.
        single(app.repository.device.StorageSource.class, null, DevicesDefinition.INSTANCE);
        // This source is built inline: the remote device source takes the ApiService single from
        // the same scope. ApiService must be resolvable when DataSource is first requested, or
        // Koin throws a resolution error instead of creating it.
        single(app.repository.device.DataSource.class, null, (scope, parameters) -> new app.network.account.NetworkDeviceSourceImpl(scope.get(Reflection.getOrCreateKotlinClass(app.device.socket.ApiService.class), null, null)));
        // FileSource is not constructed here. The definition returns the DevicePreviewStore
        // single, so both types yield the same object, and that object must also implement
        // FileSource or the lookup fails with a cast error.
        single(app.repository.device.FileSource.class, null, (scope, parameters) -> scope.get(Reflection.getOrCreateKotlinClass(app.cache.repository.DevicePreviewStore.class), null, null));
        single(app.data.repository.MediaRepository.class, null, CompositeServiceFactory.instance);
        // Push messages: the notification they become, and the use cases of the push services.
        single(app.session.prompt.PromptSource.class, null, NotificationDefinition.INSTANCE);
        single(app.usecase.notification.ShowAuthPandoraNotificationUseCase.class, null, SyncServiceDefinition.INSTANCE);
        single(app.usecase.notification.InitPandoraNotificationUseCase.class, null, PresenterDefinition.INSTANCE);
        single(app.device.usecase.GetDeviceProfileById.class, null, JobServiceDefinition.INSTANCE);
        // The phone's vibrator, the PIN and primitive value stores.
        single(app.data.repository.SelectionRepository.class, null, VibrationControllerFactory.INSTANCE);
        single(app.session.request.RequestSource.class, null, DeviceFactoryDefinition.INSTANCE);
        single(app.data.repository.NameRepository.class, null, DispatcherDefinition.INSTANCE);
        // The weather service's temperature, which the Bluetooth and network services merge into the state.
        single(app.weather.source.WeatherSource.class, null, ProfileRepositoryFactory.INSTANCE);
        single(app.data.repository.TemperatureRepository.class, null, WeatherTemperatureSourceFactory.INSTANCE);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Qualifier qualifier, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        // The root scope is fetched on each call, so every definition lands in the same root scope
        // of notificationModule.
        ScopeDefinition rootScope = notificationModule.getRootScope();
        // Wraps the definition as a Kind.Single bean with an empty secondary-type list and default
        // properties and callbacks. Saving with forceOverride false makes Koin reject a duplicate
        // type instead of replacing it.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), qualifier, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), notificationModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }

    public static final class Companion {
    }
}
