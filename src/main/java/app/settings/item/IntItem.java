/*
 * Integer-valued ValueItem carrying a description, a third summary and a min and max range. The
 * last argument is a mask in which each set bit replaces one argument with a default.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.list.ViewTypeMapper;

public final class IntItem extends ValueItem<Integer> {
    public final String description;
    public final int max;
    public final int min;
    public final String summary3;

    public IntItem(int id, int value, Function1 setter, String name, String subtitle, String summary, String description, String summary3, int i, int i2, int i3) {
        super(id, value, setter, name, (i3 & 16) != 0 ? null : subtitle, (i3 & 32) != 0 ? null : summary, null, 64);
        if ((i3 & 16) != 0) {
            subtitle = null;
        }
        if ((i3 & 32) != 0) {
            summary = null;
        }
        // Bit 64 here clears description; it is unrelated to the 64 passed to ValueItem, which
        // clears onChange.
        if ((i3 & 64) != 0) {
            description = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.description = description;
        this.summary3 = (i3 & 128) != 0 ? null : summary3;
        // Bits 256 and 512 select min 0 and max 100; a mask of 768 gives the range 0 to 100
        // whatever i and i2 hold.
        this.min = (i3 & 256) != 0 ? 0 : i;
        this.max = (i3 & 512) != 0 ? 100 : i2;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }
}
