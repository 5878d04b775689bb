/*
 * Builds HTTP client pieces: a logging interceptor whose level follows a debug flag, and a
 * Retrofit instance wired to a given base URL, OkHttp client and Gson converter. The two methods
 * share no state, so the interceptor affects Retrofit only if the caller adds it to the client it
 * passes in.
 */
package app.device.socket;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public final HttpLoggingInterceptor createLoggingInterceptor(boolean isDebug) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        HttpLoggingInterceptor.Level level;
        // BODY logs request and response lines, headers and bodies; NONE turns logging off
        // entirely.
        if (isDebug) {
            level = HttpLoggingInterceptor.Level.BODY;
        } else {
            level = HttpLoggingInterceptor.Level.NONE;
        }

        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    public final Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException here if the base URL's path does not end in a
        // slash.
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(baseUrl)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build()");
        return retrofit;
    }
}
