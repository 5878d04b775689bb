/*
 * Creates an UpdatesSource from the web_socket_url property, the OkHttpClient qualified as
 * AuthorizedClient and Gson. Unlike the Retrofit definitions, it does not use NetworkModule.
 */
package app.di;

import app.device.socket.UpdatesSource;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;

public final class WebSocketClientDefinition extends Lambda implements Function2 {
    public static final WebSocketClientDefinition INSTANCE = new WebSocketClientDefinition();

    public WebSocketClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The socket address is its own property, separate from base_url; the second argument is
        // what getProperty returns when that key was never loaded.
        String webSocketUrl = scope.getProperty("web_socket_url", "");
        // Reuses the authorized client qualifier of ApiServiceDefinition, so the socket and the
        // authorized API calls draw on the same named client binding.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("AuthorizedClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        return new UpdatesSource(webSocketUrl, okHttpClient, gson);
    }
}
