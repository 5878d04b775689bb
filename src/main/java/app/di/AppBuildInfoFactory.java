/*
 * Koin definition function that builds a DeviceInfo from string properties held by the Koin
 * container plus fixed literal values.
 */
package app.di;

import app.settings.model.DeviceInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBuildInfoFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final AppBuildInfoFactory INSTANCE = new AppBuildInfoFactory();

    public AppBuildInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // Model, Android version and manufacturer fall back to "" when their keys are unset, so a
        // missing key gives an empty field. "app_name" has no default here, so an absent key is
        // never replaced by "".
        Intrinsics.checkNotNullParameter(it, "it");
        // DeviceInfo takes seven positional arguments. The false, "1.1.6" and 56 are fixed and
        // never vary with the properties read.
        return new DeviceInfo($this$single.getProperty("build_phone_model", ""), $this$single.getProperty("build_phone_android_version", ""), false, $this$single.getProperty("app_name"), "1.1.6", 56, $this$single.getProperty("build_phone_manufacturer", ""));
    }
}
