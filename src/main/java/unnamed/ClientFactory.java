package unnamed;

import app.device.socket.AuthTokenInterceptor;
import app.device.socket.NetworkModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies of the two HTTP clients: AUTHORIZED adds the app's access token to each
 * call (AuthTokenInterceptor), NO_AUTHORIZATION sends calls as they are. Both share the response
 * response cache; their logging interceptor stays at Level.NONE (no debug flag is set).
 */
public enum ClientFactory implements Function2<Scope, DefinitionParameters, OkHttpClient> {
    AUTHORIZED,
    NO_AUTHORIZATION;

    @Override
    public OkHttpClient invoke(Scope scope, DefinitionParameters parameters) {
        NetworkModule networkModule = scope.get(Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null));
        if (this == AUTHORIZED) {
            builder.addInterceptor(scope.<AuthTokenInterceptor>get(Reflection.getOrCreateKotlinClass(AuthTokenInterceptor.class), null, null));
        }
        return builder.addInterceptor(networkModule.createLoggingInterceptor(false)).build();
    }
}
