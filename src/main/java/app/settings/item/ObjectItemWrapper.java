/*
 * Toggleable wrapper around an ObjectValueItem holding phone settings, forwarding name, value and
 * id to it.
 */
package app.settings.item;

import app.list.ViewTypeMapper;

public final class ObjectItemWrapper extends ToggleItem {
    public final ObjectValueItem item;

    public ObjectItemWrapper(ObjectValueItem valueItem, boolean z) {
        // The three-argument ToggleItem constructor is used, so weight is 2 and the enabled flag
        // is kept as given.
        super(valueItem, z, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "valueItem");
        this.item = valueItem;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.item.name;
    }

    @Override
    public Object getValue() {
        return this.item.getValue();
    }

    @Override
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.item.id;
    }
}
