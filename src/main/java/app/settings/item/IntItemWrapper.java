/*
 * Toggleable wrapper around an integer ValueItem that forwards name, value and id to it.
 */
package app.settings.item;

import app.list.ViewTypeMapper;

public final class IntItemWrapper extends ToggleItem {
    public final ValueItem<Integer> item;

    public IntItemWrapper(ValueItem<Integer> valueItem, boolean z) {
        // Mask 4 makes ToggleItem ignore the 0 given and use weight 1; bit 2 is clear, so the
        // enabled flag z is kept.
        super(valueItem, z, 0, 4);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "valueItem");
        this.item = valueItem;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.item.name;
    }

    @Override // app.settings.item.Item
    public Object getValue() {
        // Reads the value field directly rather than going through getValue.
        return this.item.value;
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
}
