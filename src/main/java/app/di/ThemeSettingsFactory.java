/*
 * Koin definition function that builds a ThemeConfig from the "default_app_theme" property held by
 * the Koin container.
 */
package app.di;

import app.settings.model.ThemeConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSettingsFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ThemeSettingsFactory INSTANCE = new ThemeSettingsFactory();

    public ThemeSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The property is read with no default, so an absent key is never replaced by "". The
        // string reaches ThemeConfig unchanged.
        return new ThemeConfig($this$single.getProperty("default_app_theme"));
    }
}
