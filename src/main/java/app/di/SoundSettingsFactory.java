package app.di;

import app.settings.model.BooleanSetting;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundSettingsFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final SoundSettingsFactory INSTANCE = new SoundSettingsFactory();

    public SoundSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the exact string "true" gives true. "True", "1" or null give false, as areEqual is
        // case-sensitive and null-tolerant.
        return new BooleanSetting(Intrinsics.areEqual($this$single.e("default_app_sound"), "true"));
    }
}
