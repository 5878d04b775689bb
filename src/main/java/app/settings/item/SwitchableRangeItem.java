/*
 * ValueItem over a SwitchableInt that also carries a min, max, offset and limit plus a fourth
 * summary. The last argument is a bit mask; each set bit swaps the matching argument for a fixed
 * default, and value, setter and name are checked for null.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.list.ViewTypeMapper;

public final class SwitchableRangeItem extends ValueItem<SwitchableInt> {
    public final int limit;
    public final int max;
    public final int min;
    public final int offset;
    public final String summary4;
    public final String tag;

    public SwitchableRangeItem(int id, SwitchableInt switchableInt, Function1 setter, String name, String subtitle, String summary, String tag, String summary4, int min, int max, int offset, int limit, int mask) {
        // Bits 16 and 32 clear subtitle and summary for ValueItem, and the constant 64 leaves its
        // onChange null.
        super(id, switchableInt, setter, name, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : summary, null, 64);
        if ((mask & 16) != 0) {
            subtitle = null;
        }
        if ((mask & 32) != 0) {
            summary = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchableInt, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.tag = null;
        // Bit 128 of mask sets summary4 to null.
        this.summary4 = (mask & 128) != 0 ? null : summary4;
        // Set bits 256, 512, 1024 and 2048 of mask select the defaults min 1, max 10, offset 0 and
        // limit 100.
        this.min = (mask & 256) != 0 ? 1 : min;
        this.max = (mask & 512) != 0 ? 10 : max;
        this.offset = (mask & 1024) != 0 ? 0 : offset;
        // Example: mask 3840 sets all four bits, giving min 1, max 10, offset 0 and limit 100
        // whatever was passed.
        this.limit = (mask & 2048) != 0 ? 100 : limit;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }
}
