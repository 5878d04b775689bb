/*
 * Builds a Retrofit-backed WeatherApi: it reads the weather_base_url property, resolves a
 * qualified OkHttpClient and a Gson, assembles a Retrofit from them and creates the service. Its
 * arguments are not null-checked before use.
 */
package app.di;

import app.device.socket.EmptyHolder;
import app.device.socket.WeatherApi;
import com.google.gson.Gson;

import java.util.Objects;

public final class WeatherServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WeatherServiceDefinition INSTANCE = new WeatherServiceDefinition();

    public WeatherServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;

        EmptyHolder holder = (EmptyHolder) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null);
        // The two-argument getProperty returns the given default instead of throwing when the key
        // is absent.
        String baseUrl = single.getProperty("weather_base_url", "");

        // Only an OkHttpClient definition declared with this exact string qualifier satisfies the
        // lookup; an unqualified client does not.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("NoAuthorizationClient");

        okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), qualifier, null);

        Gson gson = (Gson) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null);

        Objects.requireNonNull(holder);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");

        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();

        builder.baseUrl(baseUrl);

        builder.client(okHttpClient);

        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);

        builder.addConverterFactory(converterFactory);

        retrofit2.Retrofit retrofit = builder.build();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(baseUrl)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build()");

        // create returns a dynamic proxy that turns each WeatherApi method call into an HTTP
        // request.
        Object service = retrofit.create(WeatherApi.class);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "createRetrofitClient(baseUrl, okHttpClient, gson).create(WeatherService::class.java)");

        return (WeatherApi) service;
    }
}
