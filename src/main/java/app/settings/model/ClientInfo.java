/*
 * Immutable record of client details: platform type, model, build number, app version and
 * language, plus an optional device id.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Сведения о клиенте: тип и модель телефона, версия и язык приложения.
 */
public final class ClientInfo {
    @NotNull
    public final PhoneType phoneType;
    @NotNull
    public final String model;
    /**
     * Plain int with no range check, so zero or negative build numbers are accepted.
     */
    public final int buildNumber;
    @NotNull
    public final String appVersion;
    @NotNull
    public final String appLanguage;
    /**
     * The only nullable field; the constructor skips the null check for it, so a missing id is
     * stored as null.
     */
    @Nullable
    public final String deviceId;

    public ClientInfo(@NotNull final PhoneType phoneType, @NotNull final String model, final int buildNumber, @NotNull final String appVersion, @NotNull final String appLanguage, @Nullable final String deviceId) {
        // Checks run in parameter order, so the first null among phoneType and the three required
        // strings is the one named in the thrown exception.
        Intrinsics.checkNotNullParameter(phoneType, "phoneType");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        this.phoneType = phoneType;
        this.model = model;
        this.buildNumber = buildNumber;
        this.appVersion = appVersion;
        this.appLanguage = appLanguage;
        this.deviceId = deviceId;
    }
}
