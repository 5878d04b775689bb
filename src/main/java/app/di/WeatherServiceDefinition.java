package app.di;

import app.device.socket.EmptyHolder;
import app.device.socket.WeatherApi;
import app.util.support.AppUtils;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Builds the WeatherApi service on a fresh builder each call, using the client named
 * NoAuthorizationClient and the shared Gson.
 */
public final class WeatherServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final WeatherServiceDefinition INSTANCE = new WeatherServiceDefinition();

    public WeatherServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;

        EmptyHolder holder = (EmptyHolder) AppUtils.checkedGet(single, "$this$single", (d0.b.b.j.a) it, "it", EmptyHolder.class, null, null);
        String baseUrl = single.f("weather_base_url", "");

        // The named qualifier selects that particular client instead of the unqualified one the
        // other lookups would get.
        d0.b.b.k.b qualifier = AppUtils.namedQualifier("NoAuthorizationClient", "name", "NoAuthorizationClient");

        b0.f0_2 okHttpClient = (b0.f0_2) single.c(x.q.b.w_2.a(b0.f0_2.class), qualifier, null);

        Gson gson = (Gson) single.c(x.q.b.w_2.a(Gson.class), null, null);

        // Throws NullPointerException before any builder work if no EmptyHolder was obtained.
        Objects.requireNonNull(holder);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");

        e0.y_2.b builder = new e0.y_2.b();

        builder.a(baseUrl);

        builder.b = okHttpClient;

        e0.d0.a.a converterFactory = new e0.d0.a.a(gson);

        // The Gson converter must be in place before the build call below, or the service cannot
        // map bodies through Gson.
        builder.d.add(converterFactory);

        e0.y_2 retrofit = builder.b();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(baseUrl)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build()");

        Object service = retrofit.b(WeatherApi.class);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "createRetrofitClient(baseUrl, okHttpClient, gson).create(WeatherService::class.java)");

        return (WeatherApi) service;
    }
}
