/*
 * Named group of toggleable items whose value is the child list itself. getEnabledItems builds a
 * filtered snapshot of the children that currently report enabled, so callers see toggles set
 * since the last call.
 */
package app.settings.item;

import app.list.ViewTypeMapper;
import java.util.ArrayList;
import java.util.List;

public final class GridViewModel implements Item {
    public final int id;
    /**
     * Not final: assigning a new list changes what getValue and getEnabledItems return from then
     * on.
     */
    public List<? extends ToggleItem<?>> children;
    public final String name;

    @Override // app.settings.item.Item
    public String getName() {
        return this.name;
    }

    @Override // app.settings.item.Item
    public List<? extends ToggleItem<?>> getValue() {
        return this.children;
    }

    /**
     * Returns a new list each call, in child order; with children enabled true, false, true it
     * returns the first and third, and an empty child list gives an empty result.
     */
    public final List<ToggleItem<?>> getEnabledItems() {
        List<? extends ToggleItem<?>> list = this.children;
        ArrayList destination = new ArrayList();
        for (Object element : list) {
            if (((ToggleItem) element).isEnabled()) {
                destination.add(element);
            }
        }
        return (List<ToggleItem<?>>) destination;
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.id;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    public GridViewModel(int id, String str, String str2, String str3, List<? extends ToggleItem<?>> list, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "settingValue");
        this.id = id;
        this.name = str;
        this.children = list;
    }
}
