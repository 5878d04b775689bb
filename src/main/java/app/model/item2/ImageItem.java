/*
 * List row that holds an id and a Drawable to show. Like the other ListItem rows, it gets its view
 * type by passing itself to the ViewTypeMapper, whose ImageItem overload decides the layout.
 */
package app.model.item2;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem implements ListItem {
    public final int id;
    public final Drawable image;
    
    public ImageItem(int id, Drawable image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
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
