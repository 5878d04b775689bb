/*
 * Value object for notification preferences: three on/off flags, the NotificationRule to apply and
 * an array of event ids, each also exposed through a plain getter.
 */
package app.notify.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The NotificationSettings class holds the settings for notifications.
 */
public final class NotificationSettings {
    public final boolean enabled;
    public final boolean showOnLockScreen;
    public final boolean showInBackground;
    public final NotificationRule notificationRule;
    /**
     * Holds the very array passed to the constructor, and getExcludedEventIds hands out that same
     * array, so a write to it by any holder shows through this object.
     */
    public final int[] excludedEventIds;

    /**
     * Only the rule and the id array are null-checked; the value of the last parameter is what
     * ends up in excludedEventIds.
     */
    public NotificationSettings(boolean enabled, boolean showOnLockScreen, boolean showInBackground, NotificationRule notificationRule, int[] notShowVendorNotificationEventIds) {
        Intrinsics.checkNotNullParameter(notificationRule, "notificationRule");
        Intrinsics.checkNotNullParameter(notShowVendorNotificationEventIds, "notShowVendorNotificationEventIds");
        this.enabled = enabled;
        this.showOnLockScreen = showOnLockScreen;
        this.showInBackground = showInBackground;
        this.notificationRule = notificationRule;
        this.excludedEventIds = notShowVendorNotificationEventIds;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getShowOnLockScreen() {
        return showOnLockScreen;
    }

    public boolean getShowInBackground() {
        return showInBackground;
    }

    public NotificationRule getNotificationRule() {
        return notificationRule;
    }

    public int[] getExcludedEventIds() {
        return excludedEventIds;
    }
}
