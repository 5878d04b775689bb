/*
 * Plain list entry showing a title, with the id given after the title in the constructor and the
 * view type mapped for this class.
 */
package app.settings.item;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

public final class TitledItem implements ListItem {
    public final int id;
    public final String title;

    public TitledItem(String str, int i) {
        // Null titles are rejected with a Kotlin null-check exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.id = i;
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
