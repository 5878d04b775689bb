package app.di;

import app.device.socket.UpdatesSource;
import app.util.support.AppUtils;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;

/**
 * Builds an UpdatesSource from the web_socket_url property, the AuthorizedClient HTTP client and
 * Gson. It shares that client qualifier with ApiServiceDefinition.
 */
public final class WebSocketClientDefinition extends Lambda implements Function2 {
    public static final WebSocketClientDefinition INSTANCE = new WebSocketClientDefinition();

    public WebSocketClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // If the property is missing, the given default is used instead of raising an error.
        String webSocketUrl = scope.getProperty("web_socket_url", "");
        d0.b.b.k.b qualifier = AppUtils.qualifierOf("AuthorizedClient", "name", "AuthorizedClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.c(Reflection.a(OkHttpClient.class), qualifier, null);
        Gson gson = (Gson) scope.c(Reflection.a(Gson.class), null, null);
        return new UpdatesSource(webSocketUrl, okHttpClient, gson);
    }
}
