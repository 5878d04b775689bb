/*
 * Koin definition body that builds a MapConfig from two Koin properties read through the receiver
 * scope, giving the default map type and map theme.
 */
package app.di;

import app.settings.model.MapConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class MapPreferenceFactory extends Lambda implements Function2 {
    public static final MapPreferenceFactory INSTANCE = new MapPreferenceFactory();

    public MapPreferenceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The type key comes first and the theme key second, matching MapConfig's parameter order.
        return new MapConfig(single.getProperty("default_app_map_type"), single.getProperty("default_app_map_theme"));
    }
}
