/*
 * ValueItem whose value is a SwitchableInt, with a min and max range and a second summary. The
 * last argument is a bit mask of arguments to replace with defaults, and the value, setter and
 * name are checked for null.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.list.ViewTypeMapper;

public final class SwitchableIntItem extends ValueItem<SwitchableInt> {
    public final int max;
    public final int min;
    public final String summary2;
    public final String tag;

    public SwitchableIntItem(int id, SwitchableInt switchableInt, Function1 setter, String name, String subtitle, String summary, String tag, String summary2, int min, int max, int mask) {
        // Bits 16 and 32 clear subtitle and summary before ValueItem sees them, and 64 makes
        // ValueItem store a null onChange.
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
        // When bits 128, 256 or 512 of mask are set, the defaults are no summary2, min 0 and max
        // 100.
        this.summary2 = (mask & 128) != 0 ? null : summary2;
        this.min = (mask & 256) != 0 ? 0 : min;
        // Example: mask 256 with min 5 and max 50 yields min 0 and max 50.
        this.max = (mask & 512) != 0 ? 100 : max;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }
}
