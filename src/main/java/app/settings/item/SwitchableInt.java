/*
 * Mutable pair of an on/off flag and an integer, compared by both fields.
 */
package app.settings.item;


public final class SwitchableInt {
    public boolean enabled;
    public int value;

    public SwitchableInt(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwitchableInt)) return false;
        SwitchableInt switchableInt = (SwitchableInt) o;
        return this.enabled == switchableInt.enabled && this.value == switchableInt.value;
    }

    public int hashCode() {
        // The flag counts as 1 or 0; for enabled true and value 5 the hash is 1*31+5 = 36.
        int boolHash = this.enabled ? 1 : 0;
        return (boolHash * 31) + this.value;
    }

    /**
     * Produces text such as SwitchableInt(isEnabled=true, value=5).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SwitchableInt(isEnabled=");
        sb.append(this.enabled);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }
}
