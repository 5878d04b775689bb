package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.list.ViewTypeMapper;

/**
 * SwitchableInt value item with min, max, offset and limit settings.
 */
public final class SwitchableRangeItem extends ValueItem<SwitchableInt> {
    public final int limit;
    public final int max;
    public final int min;
    public final int offset;
    public final String summary4;
    public final String tag;

    public SwitchableRangeItem(int id, SwitchableInt switchableInt, Function1 setter, String name, String str3, String summary, String tag, String summary4, int min, int max, int offset, int i3, int i7) {
        super(id, switchableInt, setter, name, (i7 & 16) != 0 ? null : str3, (i7 & 32) != 0 ? null : summary, null, 64);
        if ((i7 & 16) != 0) {
            str3 = null;
        }
        if ((i7 & 32) != 0) {
            summary = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchableInt, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.tag = null;
        // Bit 128 of i7 sets summary4 to null.
        this.summary4 = (i7 & 128) != 0 ? null : summary4;
        // Set bits 256, 512, 1024 and 2048 of i7 select the defaults min 1, max 10, offset 0 and
        // limit 100.
        this.min = (i7 & 256) != 0 ? 1 : min;
        this.max = (i7 & 512) != 0 ? 10 : max;
        this.offset = (i7 & 1024) != 0 ? 0 : offset;
        this.limit = (i7 & 2048) != 0 ? 100 : i3;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }
}
