/*
 * Fills a Koin module with eleven root-scope definitions for networking: NetworkModule,
 * AuthTokenInterceptor, Gson, an OkHttp Cache, two OkHttpClient variants, OAuthApi, ApiService,
 * PandoraSocketService, EmptyHolder and WeatherApi. For each one, invoke pairs a factory object's
 * INSTANCE with the type's KClass, wraps them in a BeanDefinition of kind Single, and saves it
 * into the module's root scope. Saving only records the definition; instances are made by those
 * factory objects when Koin resolves the type.
 */
package app.di;

import app.device.socket.ApiService;
import app.device.socket.AuthTokenInterceptor;
import app.device.socket.EmptyHolder;
import app.device.socket.NetworkModule;
import app.device.socket.OAuthApi;
import app.device.socket.PandoraSocketService;
import app.device.socket.WeatherApi;
import com.google.gson.Gson;
import unnamed.ClientFactory;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.ScopeDefinition;

/* Registers the network singletons; the two HTTP clients are told apart by named qualifiers. */
public final class ServiceModuleDefinition extends Lambda implements Function1 {
    /**
     * The single instance that ServiceModule hands to ModuleKt.module.
     */
    public static final ServiceModuleDefinition instance = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        // invoke takes one argument, whereas the factories' invoke takes two and they pass 2.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // This is the Module being filled. invoke returns Unit, so its whole effect is the saves
        // into this module's root scope.
        Module $this$module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        BasicServiceDefinition basicServiceDefinition = BasicServiceDefinition.INSTANCE;
        ScopeDefinition beanRegistry = $this$module.getRootScope();
        // makeOptions with both flags false adds nothing of its own, so each definition inherits
        // the module's createdAtStart and override settings, both false as ServiceModule builds
        // it.
        Options definitionOptions = $this$module.makeOptions(false, false);
        // One secondaryTypes value is shared by all eleven registrations, while each gets its own
        // options from $this$module.makeOptions(false, false).
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Assigned inline on the first save and reused for the other ten, so every definition here
        // is Kind.Single: one instance per type and qualifier.
        Kind kind;
        // The second argument of save, false, means no forced override; with the definition's
        // override option also false, saving another definition with the same type, qualifier and
        // scope throws instead of replacing this one.
        beanRegistry.save(new BeanDefinition<>(beanRegistry, Reflection.getOrCreateKotlinClass(NetworkModule.class), null, basicServiceDefinition, kind = Kind.Single, secondaryTypes, definitionOptions, new Properties(), new Callbacks<>()), false);
        AuthTokenInterceptorFactory serviceFactoryG = AuthTokenInterceptorFactory.INSTANCE;
        ScopeDefinition beanRegistry2 = $this$module.getRootScope();
        Options definitionOptions2 = $this$module.makeOptions(false, false);
        beanRegistry2.save(new BeanDefinition<>(beanRegistry2, Reflection.getOrCreateKotlinClass(AuthTokenInterceptor.class), null, serviceFactoryG, kind, secondaryTypes, definitionOptions2, new Properties(), new Callbacks<>()), false);
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        ScopeDefinition beanRegistry3 = $this$module.getRootScope();
        Options definitionOptions3 = $this$module.makeOptions(false, false);
        beanRegistry3.save(new BeanDefinition<>(beanRegistry3, Reflection.getOrCreateKotlinClass(Gson.class), null, gsonProvider, kind, secondaryTypes, definitionOptions3, new Properties(), new Callbacks<>()), false);
        PonCacheProvider ponCacheProvider = PonCacheProvider.INSTANCE;
        ScopeDefinition beanRegistry4 = $this$module.getRootScope();
        Options definitionOptions4 = $this$module.makeOptions(false, false);
        beanRegistry4.save(new BeanDefinition<>(beanRegistry4, Reflection.getOrCreateKotlinClass(Cache.class), null, ponCacheProvider, kind, secondaryTypes, definitionOptions4, new Properties(), new Callbacks<>()), false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AuthorizedClient", "name");
        // Any consumer must request OkHttpClient with an equal StringQualifier; an unqualified get
        // for OkHttpClient matches neither client.
        StringQualifier authorizedQualifier = new StringQualifier("AuthorizedClient");
        ClientFactory authorizedClient = ClientFactory.AUTHORIZED;
        ScopeDefinition beanRegistry5 = $this$module.getRootScope();
        Options definitionOptions5 = $this$module.makeOptions(false, false);
        // The key is the OkHttpClient KClass plus this qualifier; without it, this save and the
        // next would share a key, and the second would be rejected.
        beanRegistry5.save(new BeanDefinition<>(beanRegistry5, Reflection.getOrCreateKotlinClass(OkHttpClient.class), authorizedQualifier, authorizedClient, kind, secondaryTypes, definitionOptions5, new Properties(), new Callbacks<>()), false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("NoAuthorizationClient", "name");
        // This string must differ from AuthorizedClient; equal names would make the two
        // OkHttpClient definitions collide on save.
        StringQualifier noAuthorizationQualifier = new StringQualifier("NoAuthorizationClient");
        ClientFactory noAuthorizationClient = ClientFactory.NO_AUTHORIZATION;
        ScopeDefinition beanRegistry6 = $this$module.getRootScope();
        Options definitionOptions6 = $this$module.makeOptions(false, false);
        beanRegistry6.save(new BeanDefinition<>(beanRegistry6, Reflection.getOrCreateKotlinClass(OkHttpClient.class), noAuthorizationQualifier, noAuthorizationClient, kind, secondaryTypes, definitionOptions6, new Properties(), new Callbacks<>()), false);
        OAuthServiceDefinition oAuthServiceDefinition = OAuthServiceDefinition.INSTANCE;
        ScopeDefinition beanRegistry7 = $this$module.getRootScope();
        Options definitionOptions7 = $this$module.makeOptions(false, false);
        beanRegistry7.save(new BeanDefinition<>(beanRegistry7, Reflection.getOrCreateKotlinClass(OAuthApi.class), null, oAuthServiceDefinition, kind, secondaryTypes, definitionOptions7, new Properties(), new Callbacks<>()), false);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        ScopeDefinition beanRegistry8 = $this$module.getRootScope();
        Options definitionOptions8 = $this$module.makeOptions(false, false);
        // ApiService is saved without a qualifier; this is the entry that ReportControllerFactory
        // and ReportServiceFactory resolve with their unqualified lookups.
        beanRegistry8.save(new BeanDefinition<>(beanRegistry8, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceDefinition, kind, secondaryTypes, definitionOptions8, new Properties(), new Callbacks<>()), false);
        WebSocketClientDefinition webSocketClientDefinition = WebSocketClientDefinition.INSTANCE;
        ScopeDefinition beanRegistry9 = $this$module.getRootScope();
        Options definitionOptions9 = $this$module.makeOptions(false, false);
        beanRegistry9.save(new BeanDefinition<>(beanRegistry9, Reflection.getOrCreateKotlinClass(PandoraSocketService.class), null, webSocketClientDefinition, kind, secondaryTypes, definitionOptions9, new Properties(), new Callbacks<>()), false);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        ScopeDefinition beanRegistry10 = $this$module.getRootScope();
        Options definitionOptions10 = $this$module.makeOptions(false, false);
        beanRegistry10.save(new BeanDefinition<>(beanRegistry10, Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, serviceFactory, kind, secondaryTypes, definitionOptions10, new Properties(), new Callbacks<>()), false);
        WeatherServiceDefinition weatherServiceDefinition = WeatherServiceDefinition.INSTANCE;
        ScopeDefinition beanRegistry11 = $this$module.getRootScope();
        Options definitionOptions11 = $this$module.makeOptions(false, false);
        beanRegistry11.save(new BeanDefinition<>(beanRegistry11, Reflection.getOrCreateKotlinClass(WeatherApi.class), null, weatherServiceDefinition, kind, secondaryTypes, definitionOptions11, new Properties(), new Callbacks<>()), false);
        // Unit is the Function1 result; the module itself is the output, changed in place.
        return Unit.INSTANCE;
    }
}
