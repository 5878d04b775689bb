package app.di;

import app.settings.model.DeviceInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBuildInfoFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final AppBuildInfoFactory INSTANCE = new AppBuildInfoFactory();

    public AppBuildInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DeviceInfo takes seven positional arguments. The false, "1.1.6" and 56 are fixed and
        // never vary with the values returned by f and e.
        return new DeviceInfo($this$single.f("build_phone_model", ""), $this$single.f("build_phone_android_version", ""), false, $this$single.e("app_name"), "1.1.6", 56, $this$single.f("build_phone_manufacturer", ""));
    }
}
