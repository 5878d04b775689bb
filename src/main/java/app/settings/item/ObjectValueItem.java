package app.settings.item;

import kotlin.jvm.functions.Function1;
import app.device.settings.DeviceSettings;
import app.list.ViewTypeMapper;
import kotlin.NotImplementedError;

/**
 * Value item holding PhoneSettings; ObjectItemWrapper shows it in a grid with weight 2.
 */
public final class ObjectValueItem extends ValueItem<DeviceSettings.PhoneSettings> {
    public ObjectValueItem(int i, DeviceSettings.PhoneSettings phoneSettings, Function1 function1, String str, String str2, String str3, int i2) {
        super(i, phoneSettings, function1, str, (i2 & 16) != 0 ? null : str2, (i2 & 32) != 0 ? null : str3, null, 64);
        // Bits 16 and 32 of i2 set str2 and str3 to null.
        if ((i2 & 16) != 0) {
            str2 = null;
        }
        if ((i2 & 32) != 0) {
            str3 = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneSettings, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        throw new NotImplementedError("An operation is not implemented: " + "NOT IMPLEMENTED");
    }
}
