/*
 * Toggleable wrapper over a SwitchableIntItem, like SwitchableItemWrapper, whose setEnabled
 * mirrors the toggle into the value's enabled flag through ValueItem.setValue. Name, value and id
 * come from the wrapped item; the view type is mapped for this class.
 */
package app.settings.item;

import app.list.ViewTypeMapper;

public final class SwitchableSpinnerItemWrapper extends ToggleItem<SwitchableInt> implements Item<SwitchableInt> {
    public final SwitchableIntItem item;

    public SwitchableSpinnerItemWrapper(SwitchableIntItem valueItem, boolean z) {
        // Mask 4 overrides the given weight 0 with 1, while z is kept as the starting toggle
        // state.
        super(valueItem, z, 0, 4);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "valueItem");
        this.item = valueItem;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.item.getName();
    }

    @Override // app.settings.item.Item
    public SwitchableInt getValue() {
        return (SwitchableInt) this.item.getValue();
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.item.getId();
    }

    @Override // app.settings.item.ToggleItem
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.settings.item.ToggleItem
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ValueItem<SwitchableInt> valueItem = this.valueItem;
        // Builds a new SwitchableInt instead of mutating the old one, so setValue can compare old
        // and new; (false, 3) becomes (true, 3) and counts as a change.
        valueItem.setValue(new SwitchableInt(enabled, valueItem.getValue().value));
    }
}
