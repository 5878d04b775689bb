package app.di;

import app.network.account.NetworkWeatherRepositoryImpl;
import app.device.socket.WeatherApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke builds a new NetworkWeatherRepositoryImpl over the WeatherApi returned by c.
 * INSTANCE keeps no state.
 */
public final class ProfileRepositoryFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException for any other type.
        return new NetworkWeatherRepositoryImpl((WeatherApi) $this$single.c(Reflection.getOrCreateKotlinClass(WeatherApi.class), null, null));
    }
}
