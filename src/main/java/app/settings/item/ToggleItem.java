/*
 * Base for list items that wrap a ValueItem with an on/off flag and a weight.
 */
package app.settings.item;

public abstract class ToggleItem<T> implements Item<T>, Weighted {
    public boolean enabled;
    public final int weight;

    public final ValueItem<T> valueItem;

    public ToggleItem(ValueItem<T> valueItem, boolean z, int weight) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "valueItem");
        this.valueItem = valueItem;
        this.enabled = z;
        this.weight = weight;
    }

    @Override // app.settings.item.Weighted
    public int getWeight() {
        return this.weight;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public ToggleItem(ValueItem valueItem, boolean isEnabled, int weight, int i2) {
        // Mask bit 2 forces enabled false and bit 4 forces weight 1; for example (item, true, 0,
        // 4) gives enabled true and weight 1.
        this(valueItem, (i2 & 2) != 0 ? false : isEnabled, (i2 & 4) != 0 ? 1 : weight);
    }
}
