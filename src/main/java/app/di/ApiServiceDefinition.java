package app.di;

import app.device.socket.ApiService;
import app.device.socket.NetworkModule;
import app.util.support.AppUtils;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ApiService Retrofit service on the AuthorizedClient HTTP client.
 * OAuthServiceDefinition builds OAuthApi from the same base_url with NoAuthorizationClient
 * instead.
 */
public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        NetworkModule networkModule = (NetworkModule) AppUtils.resolveWithParams(scope, "$this$single", (DefinitionParameters) parameters, "it", NetworkModule.class, null, null);
        // If the base_url property is missing, the given default is used instead of raising an
        // error.
        String baseUrl = scope.getProperty("base_url", "");
        // Changing this name changes which OkHttpClient binding is requested.
        d0.b.b.k.b qualifier = AppUtils.qualifierOf("AuthorizedClient", "name", "AuthorizedClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.c(Reflection.a(OkHttpClient.class), qualifier, null);
        Gson gson = (Gson) scope.c(Reflection.a(Gson.class), null, null);
        Object service = networkModule.createRetrofit(baseUrl, okHttpClient, gson).b(ApiService.class);
        return (ApiService) service;
    }
}
