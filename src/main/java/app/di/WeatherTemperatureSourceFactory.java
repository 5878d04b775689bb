/*
 * Creates a NetworkTemperatureRepository from a LogHolder and a WeatherSource resolved out of the
 * receiving Koin scope.
 */
package app.di;

public final class WeatherTemperatureSourceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WeatherTemperatureSourceFactory INSTANCE = new WeatherTemperatureSourceFactory();

    public WeatherTemperatureSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // LogHolder is fetched first and WeatherSource second, in constructor order, both without
        // a qualifier. If either lookup throws, no repository is returned. The
        // DefinitionParameters value is checked only and never used.
        return new app.weather.source.NetworkTemperatureRepository((app.logging2.LogHolder) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.logging2.LogHolder.class), null, null), (app.weather.source.WeatherSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.weather.source.WeatherSource.class), null, null));
    }
}
