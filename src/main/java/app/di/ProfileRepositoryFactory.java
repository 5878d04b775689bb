/*
 * Koin definition function that builds a NetworkWeatherRepositoryImpl around the WeatherApi
 * resolved from the calling scope.
 */
package app.di;

import app.network.account.NetworkWeatherRepositoryImpl;
import app.device.socket.WeatherApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileRepositoryFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance is shared as the definition lambda for this binding.
     */
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // WeatherApi is looked up by type with no qualifier and no parameters, so the default
        // binding is injected into the new repository.
        return new NetworkWeatherRepositoryImpl((WeatherApi) $this$single.get(Reflection.getOrCreateKotlinClass(WeatherApi.class), null, null));
    }
}
