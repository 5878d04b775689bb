package app.di;

import app.settings.model.LanguageSetting;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSettingsFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final LanguageSettingsFactory INSTANCE = new LanguageSettingsFactory();

    public LanguageSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The result of e("default_language") passes through unchanged. The second argument is
        // true only when e("default_pin") equals "true" exactly; null gives false.
        return new LanguageSetting($this$single.e("default_language"), Intrinsics.areEqual($this$single.e("default_pin"), "true"));
    }
}
