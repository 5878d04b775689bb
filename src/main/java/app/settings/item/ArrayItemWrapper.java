/*
 * Wraps an ArrayValueItem holding engine start schedules as a toggleable list entry. Name, value
 * and id are read from the wrapped item, while the view type comes from the mapper for this
 * wrapper.
 */
package app.settings.item;

import app.device.settings.DeviceSettings;
import app.list.ViewTypeMapper;

public final class ArrayItemWrapper extends ToggleItem<DeviceSettings.EngineStartSettings.EngineStartSchedule[]> implements Item<DeviceSettings.EngineStartSettings.EngineStartSchedule[]> {
    public final ArrayValueItem item;

    public ArrayItemWrapper(ArrayValueItem valueItem, boolean z) {
        // The three-argument ToggleItem constructor gives this wrapper weight 2 and keeps the
        // enabled flag as passed.
        super(valueItem, z, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "valueItem");
        this.item = valueItem;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.item.name;
    }

    @Override // app.settings.item.Item
    public DeviceSettings.EngineStartSettings.EngineStartSchedule[] getValue() {
        // Casts the wrapped item's generic value back to the schedule array type.
        return (DeviceSettings.EngineStartSettings.EngineStartSchedule[]) this.item.getValue();
    }

    @Override
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.item.id;
    }
}
