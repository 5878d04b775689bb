/*
 * Groups child items under a root ValueItem and stands in for that root: name, value and id all
 * come from the root. The children list is kept as a public field and plays no part in these
 * methods.
 */
package app.settings.item;

import app.list.ViewTypeMapper;
import java.io.Serializable;
import java.util.List;

public final class ItemGroup<T> implements Item<T>, Serializable {
    public final List<Item<?>> children;
    public final ValueItem<T> root;

    public ItemGroup(ValueItem<T> valueItem, List<? extends Item<?>> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "rootItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "children");
        this.root = valueItem;
        // Unchecked cast; the caller's list object is stored, not copied.
        this.children = (List<Item<?>>) (List) list;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.root.getName();
    }

    @Override // app.settings.item.Item
    public T getValue() {
        return this.root.getValue();
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.root.getId();
    }
}
