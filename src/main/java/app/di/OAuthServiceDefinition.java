/*
 * Creates the OAuthApi service through Retrofit. It combines NetworkModule, the base_url property,
 * the OkHttpClient qualified as NoAuthorizationClient and Gson. This matches ApiServiceDefinition
 * apart from the client and the interface.
 */
package app.di;

import app.device.socket.NetworkModule;
import app.device.socket.OAuthApi;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class OAuthServiceDefinition extends Lambda implements Function2 {
    public static final OAuthServiceDefinition INSTANCE = new OAuthServiceDefinition();

    public OAuthServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        NetworkModule networkModule = (NetworkModule) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null);
        // Reads the same base_url property as ApiServiceDefinition, so both services are built
        // against one base URL.
        String baseUrl = scope.getProperty("base_url", "");
        // Selects the client registered under this name instead of AuthorizedClient; a name that
        // differs from the registration makes the lookup fail.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("NoAuthorizationClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // Only the interface passed to create differs from the authorized service; the result is
        // cast to OAuthApi.
        Object service = networkModule.createRetrofit(baseUrl, okHttpClient, gson).create(OAuthApi.class);
        return (OAuthApi) service;
    }
}
