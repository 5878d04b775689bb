/*
 * Wraps one final enabled flag, readable directly or through getEnabled.
 */
package app.settings.model;

public final class BooleanSetting {
    public final boolean enabled;

    public BooleanSetting(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
