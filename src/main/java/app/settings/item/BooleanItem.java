/*
 * Boolean-valued ValueItem; the primitive argument is boxed before being stored, and bits 16 and
 * 32 of the last argument drop subtitle and summary.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.list.ViewTypeMapper;

public final class BooleanItem extends ValueItem<Boolean> {
    public BooleanItem(int id, boolean value, Function1 setter, String name, String subtitle, String summary, int i) {
        // Passing 64 leaves onChange null, so changes reach only the setter.
        super(id, Boolean.valueOf(value), setter, name, (i & 16) != 0 ? null : subtitle, (i & 32) != 0 ? null : summary, null, 64);
        if ((i & 16) != 0) {
            subtitle = null;
        }
        if ((i & 32) != 0) {
            summary = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        // The view type is chosen by the mapper for this exact class.
        return viewTypeMapper.mapType(this);
    }
}
