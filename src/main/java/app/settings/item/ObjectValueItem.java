/*
 * ValueItem whose value is a whole PhoneSettings object, written back through the given setter
 * when setValue is called. The value, setter and name must be non-null, checked after the
 * superclass constructor has already stored them.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.device.settings.DeviceSettings;
import app.list.ViewTypeMapper;
import kotlin.NotImplementedError;

public final class ObjectValueItem extends ValueItem<DeviceSettings.PhoneSettings> {
    public ObjectValueItem(int id, DeviceSettings.PhoneSettings phoneSettings, Function1 setter, String name, String subtitle, String summary, int mask) {
        // The constant 64 makes ValueItem store a null onChange, so setValue never invokes a
        // change callback for this item.
        super(id, phoneSettings, setter, name, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : summary, null, 64);
        // Bits 16 and 32 of mask set subtitle and summary to null.
        if ((mask & 16) != 0) {
            subtitle = null;
        }
        if ((mask & 32) != 0) {
            summary = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneSettings, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        throw new NotImplementedError("An operation is not implemented: " + "NOT IMPLEMENTED");
    }
}
