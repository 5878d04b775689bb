package app.notify.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The NotificationRule ENUM class holds all possible rules for setting notifications.
 **/
public enum NotificationRule {

    /**
     * The type codes are explicit, so reordering the constants leaves getType() unchanged even
     * though ordinal() changes.
     */
    SHOW_ALL(0),
    SHOW_LAST(1);

    public static final Companion Companion = new Companion(null);
    private final int type;

    NotificationRule(int type) {
        this.type = type;
    }

    public static final class Companion { public Companion(DefaultConstructorMarker marker) {} }

    public final int getType() {
        return this.type;
    }
}
