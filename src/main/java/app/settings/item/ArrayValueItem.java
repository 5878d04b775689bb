/*
 * Holds an array of engine start schedules as a ValueItem whose setter receives each new array.
 * Bits 16 and 32 of the last argument replace subtitle and summary with null before they reach
 * ValueItem.
 */
package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.device.settings.DeviceSettings;
import app.list.ViewTypeMapper;
import kotlin.NotImplementedError;

public final class ArrayValueItem extends ValueItem<DeviceSettings.EngineStartSettings.EngineStartSchedule[]> {
    public ArrayValueItem(int id, DeviceSettings.EngineStartSettings.EngineStartSchedule[] value, Function1 setter, String name, String subtitle, String summary, int i) {
        // The constant 64 makes ValueItem store a null onChange, so setValue for this item only
        // calls the setter.
        super(id, value, setter, name, (i & 16) != 0 ? null : subtitle, (i & 32) != 0 ? null : summary, null, 64);
        if ((i & 16) != 0) {
            subtitle = null;
        }
        if ((i & 32) != 0) {
            summary = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        throw new NotImplementedError("An operation is not implemented: " + "NOT IMPLEMENTED");
    }
}
