/*
 * Koin definition function that builds a LanguageSetting from two string properties held by the
 * Koin container.
 */
package app.di;

import app.settings.model.LanguageSetting;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSettingsFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final LanguageSettingsFactory INSTANCE = new LanguageSettingsFactory();

    public LanguageSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The pin flag is true only for an exact match: "true" gives true, while "True", "1" or an
        // absent value give false. The language string is passed through unchanged.
        return new LanguageSetting($this$single.getProperty("default_language"), Intrinsics.areEqual($this$single.getProperty("default_pin"), "true"));
    }
}
