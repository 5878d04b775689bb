/*
 * List row that holds an id, a non-null text and an int code. It gets its layout by passing itself
 * to the ViewTypeMapper's TextItem overload.
 */
package app.model.item2;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements ListItem {
    public final int id;
    public final String text;
    public final int code;
    
    /**
     * Only text is null-checked; code is stored as given, with no range check.
     */
    public TextItem(int id, String text, int code) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.code = code;
    }
    
    @Override
    public int getId() {
        return this.id;
    }
    
    @Override
    public int getViewType(ViewTypeMapper typeFactory) {
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        return typeFactory.mapType(this);
    }
}
