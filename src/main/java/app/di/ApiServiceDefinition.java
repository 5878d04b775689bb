/*
 * Creates the ApiService interface through Retrofit. It pulls NetworkModule, the base_url
 * property, the OkHttpClient qualified as AuthorizedClient and Gson from the scope. It then has
 * NetworkModule build the Retrofit instance from them.
 */
package app.di;

import app.device.socket.ApiService;
import app.device.socket.NetworkModule;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        NetworkModule networkModule = (NetworkModule) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null);
        // The URL is a Koin property, not a bean; the second argument is what getProperty returns
        // when no base_url property was loaded.
        String baseUrl = scope.getProperty("base_url", "");
        // This name must match the qualifier the authorized OkHttpClient was registered under,
        // otherwise Koin cannot resolve the client and this definition fails.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("AuthorizedClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // The object that createRetrofit returns turns the ApiService interface into a usable
        // service, which is then cast back to ApiService.
        Object service = networkModule.createRetrofit(baseUrl, okHttpClient, gson).create(ApiService.class);
        return (ApiService) service;
    }
}
