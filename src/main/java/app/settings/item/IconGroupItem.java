/*
 * Titled list entry with an optional icon, a nesting level and child items, all fixed at
 * construction. Only the title and children are checked for null; the icon may be null.
 */
package app.settings.item;

import android.graphics.drawable.Drawable;
import app.list.ViewTypeMapper;
import app.list.model.ListItem;
import java.util.List;

public final class IconGroupItem implements ListItem {
    public final List<Item<?>> children;
    public final Drawable icon;
    public final int id;
    public final int level;
    public final String title;

    public IconGroupItem(int id, String str, Drawable drawable, int level, List<? extends Item<?>> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "childrenSetting");
        this.id = id;
        this.title = str;
        this.icon = drawable;
        this.level = level;
        // The unchecked cast keeps the caller's list object itself, so later changes to that list
        // show through children.
        this.children = (List<Item<?>>) (List) list;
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
}
