package app.di;

import app.device.socket.ApiService;
import app.device.socket.AuthTokenInterceptor;
import app.device.socket.EmptyHolder;
import app.device.socket.NetworkModule;
import app.device.socket.OAuthApi;
import app.core.network.remote.api.SocketService;
import app.device.socket.WeatherApi;
import com.google.gson.Gson;
import unnamed.ClientFactory;

/* Registers the network singletons; the two HTTP clients are told apart by named qualifiers. */
public final class ServiceModuleDefinition extends x.q.b.k implements x.q.a.l {
    /**
     * Holds no state, so this one instance can serve every use of the definition.
     */
    public static final ServiceModuleDefinition instance = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        // h takes one argument, whereas the factories' invoke takes two and they pass 2.
        super(1);
    }

    @Override
    public Object h(Object obj) {
        d0.b.b.i.a $this$module = (d0.b.b.i.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        BasicServiceDefinition basicServiceDefinition = BasicServiceDefinition.INSTANCE;
        d0.b.b.m.c_2 beanRegistry = $this$module.a;
        d0.b.b.f.d definitionOptions = $this$module.b(false, false);
        // One secondaryTypes value is shared by all eleven registrations, while each gets its own
        // options from $this$module.b(false, false).
        x.l.j secondaryTypes = x.l.j.a_4;
        d0.b.b.f.c_2 kind;
        // kind is assigned inside this call's arguments and reused by every later registration, so
        // this entry must stay first or kind must be assigned before it.
        d0.b.b.m.c_2.a(beanRegistry, new d0.b.b.f.a<>(beanRegistry, x.q.b.w_2.a(NetworkModule.class), null, basicServiceDefinition, kind = d0.b.b.f.c_2.Single, secondaryTypes, definitionOptions, null, null, 384), false, 2);
        ServiceFactoryG serviceFactoryG = ServiceFactoryG.instance;
        d0.b.b.m.c_2 beanRegistry2 = $this$module.a;
        d0.b.b.f.d definitionOptions2 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry2, new d0.b.b.f.a<>(beanRegistry2, x.q.b.w_2.a(AuthTokenInterceptor.class), null, serviceFactoryG, kind, secondaryTypes, definitionOptions2, null, null, 384), false, 2);
        GsonProvider gsonProvider = GsonProvider.instance;
        d0.b.b.m.c_2 beanRegistry3 = $this$module.a;
        d0.b.b.f.d definitionOptions3 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry3, new d0.b.b.f.a<>(beanRegistry3, x.q.b.w_2.a(Gson.class), null, gsonProvider, kind, secondaryTypes, definitionOptions3, null, null, 384), false, 2);
        PonCacheProvider ponCacheProvider = PonCacheProvider.instance;
        d0.b.b.m.c_2 beanRegistry4 = $this$module.a;
        d0.b.b.f.d definitionOptions4 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry4, new d0.b.b.f.a<>(beanRegistry4, x.q.b.w_2.a(b0.d.class), null, ponCacheProvider, kind, secondaryTypes, definitionOptions4, null, null, 384), false, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AuthorizedClient", "name");
        // Any lookup of this client must use exactly the same name string.
        d0.b.b.k.b authorizedQualifier = new d0.b.b.k.b("AuthorizedClient");
        ClientFactory authorizedClient = ClientFactory.AUTHORIZED;
        d0.b.b.m.c_2 beanRegistry5 = $this$module.a;
        d0.b.b.f.d definitionOptions5 = $this$module.b(false, false);
        // b0.f0_2 is registered twice, here and below; the two named qualifiers are the only
        // difference between the entries, so they must stay distinct.
        d0.b.b.m.c_2.a(beanRegistry5, new d0.b.b.f.a<>(beanRegistry5, x.q.b.w_2.a(b0.f0_2.class), authorizedQualifier, authorizedClient, kind, secondaryTypes, definitionOptions5, null, null, 384), false, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("NoAuthorizationClient", "name");
        d0.b.b.k.b noAuthorizationQualifier = new d0.b.b.k.b("NoAuthorizationClient");
        ClientFactory noAuthorizationClient = ClientFactory.NO_AUTHORIZATION;
        d0.b.b.m.c_2 beanRegistry6 = $this$module.a;
        d0.b.b.f.d definitionOptions6 = $this$module.b(false, false);
        // Same type as the entry above, kept apart from it only by the "NoAuthorizationClient"
        // name.
        d0.b.b.m.c_2.a(beanRegistry6, new d0.b.b.f.a<>(beanRegistry6, x.q.b.w_2.a(b0.f0_2.class), noAuthorizationQualifier, noAuthorizationClient, kind, secondaryTypes, definitionOptions6, null, null, 384), false, 2);
        OAuthServiceDefinition oAuthServiceDefinition = OAuthServiceDefinition.INSTANCE;
        d0.b.b.m.c_2 beanRegistry7 = $this$module.a;
        d0.b.b.f.d definitionOptions7 = $this$module.b(false, false);
        // OAuthApi, ApiService, SocketService, EmptyHolder and WeatherApi each get one entry with
        // a null qualifier; a second entry of any of these types would need a named qualifier like
        // the two clients.
        d0.b.b.m.c_2.a(beanRegistry7, new d0.b.b.f.a<>(beanRegistry7, x.q.b.w_2.a(OAuthApi.class), null, oAuthServiceDefinition, kind, secondaryTypes, definitionOptions7, null, null, 384), false, 2);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        d0.b.b.m.c_2 beanRegistry8 = $this$module.a;
        d0.b.b.f.d definitionOptions8 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry8, new d0.b.b.f.a<>(beanRegistry8, x.q.b.w_2.a(ApiService.class), null, apiServiceDefinition, kind, secondaryTypes, definitionOptions8, null, null, 384), false, 2);
        WebSocketClientDefinition webSocketClientDefinition = WebSocketClientDefinition.INSTANCE;
        d0.b.b.m.c_2 beanRegistry9 = $this$module.a;
        d0.b.b.f.d definitionOptions9 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry9, new d0.b.b.f.a<>(beanRegistry9, x.q.b.w_2.a(SocketService.class), null, webSocketClientDefinition, kind, secondaryTypes, definitionOptions9, null, null, 384), false, 2);
        ServiceFactory serviceFactory = ServiceFactory.instance;
        d0.b.b.m.c_2 beanRegistry10 = $this$module.a;
        d0.b.b.f.d definitionOptions10 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry10, new d0.b.b.f.a<>(beanRegistry10, x.q.b.w_2.a(EmptyHolder.class), null, serviceFactory, kind, secondaryTypes, definitionOptions10, null, null, 384), false, 2);
        WeatherServiceDefinition weatherServiceDefinition = WeatherServiceDefinition.INSTANCE;
        d0.b.b.m.c_2 beanRegistry11 = $this$module.a;
        d0.b.b.f.d definitionOptions11 = $this$module.b(false, false);
        d0.b.b.m.c_2.a(beanRegistry11, new d0.b.b.f.a<>(beanRegistry11, x.q.b.w_2.a(WeatherApi.class), null, weatherServiceDefinition, kind, secondaryTypes, definitionOptions11, null, null, 384), false, 2);
        return x.j.a;
    }
}
