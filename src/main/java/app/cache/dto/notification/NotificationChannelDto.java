/*
 * Immutable description of a notification channel, with an id and name plus importance, vibration,
 * lights and lock-screen visibility, all fixed at construction in public final fields.
 */
package app.cache.dto.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelDto {
    public final String channelId;
    public final String channelName;
    public final int importance;
    public final boolean vibrationEnabled;
    public final boolean lightsEnabled;
    public final int lockScreenVisibility;

    /**
     * A null id or name is rejected at once by the Kotlin intrinsic checks, while the integer
     * settings are stored unvalidated.
     */
    public NotificationChannelDto(String channelId, String channelName, int importance, boolean vibrationEnabled, boolean lightsEnabled, int lockScreenVisibility) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = importance;
        this.vibrationEnabled = vibrationEnabled;
        this.lightsEnabled = lightsEnabled;
        this.lockScreenVisibility = lockScreenVisibility;
    }
}
