/*
 * Immutable record of phone and app details: model, manufacturer, Android version, app name,
 * version name and code, plus an enabled flag.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Сведения о телефоне и приложении.
 */
public final class DeviceInfo {
    @NotNull
    public final String phoneModel;
    @NotNull
    public final String androidVersion;
    public final boolean isEnabled;
    @NotNull
    public final String appName;
    @NotNull
    public final String appVersionName;
    /**
     * Numeric version, stored without validation alongside the separate appVersionName string.
     */
    public final int versionCode;
    @NotNull
    public final String phoneManufacturer;

    public DeviceInfo(final String phoneModel, final String androidVersion, final boolean isEnabled, final String appName, final String appVersionName, final int versionCode, final String phoneManufacturer) {
        // Checks run in parameter order, so with several nulls the exception names the earliest
        // one, starting with phoneModel.
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        Intrinsics.checkNotNullParameter(phoneManufacturer, "phoneManufacturer");
        this.phoneModel = phoneModel;
        this.androidVersion = androidVersion;
        this.isEnabled = isEnabled;
        this.appName = appName;
        this.appVersionName = appVersionName;
        this.versionCode = versionCode;
        this.phoneManufacturer = phoneManufacturer;
    }
}
