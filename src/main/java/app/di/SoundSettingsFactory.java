/*
 * Koin definition function that builds a BooleanSetting from the "default_app_sound" property held
 * by the Koin container.
 */
package app.di;

import app.settings.model.BooleanSetting;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundSettingsFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final SoundSettingsFactory INSTANCE = new SoundSettingsFactory();

    public SoundSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is true only for the exact string "true": "TRUE", "yes" or an absent value all
        // give false.
        return new BooleanSetting(Intrinsics.areEqual($this$single.getProperty("default_app_sound"), "true"));
    }
}
