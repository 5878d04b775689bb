/*
 * Shows one Bluetooth scan result in a list row: the name and address as given, and a type label
 * coloured with the theme's colorAccent. Only AlarmType.ALARM gets its own label text; every other
 * type shows the undefined-type string. release has nothing to free.
 */
package app.ui.list.device;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bluetooth.scan.BleScanDeviceItem;
import app.device.model.AlarmType;
import app.list.holder.ItemViewHolder;

import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.databinding.ViewScanDeviceItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends ItemViewHolder {
    public final ViewScanDeviceItemBinding binding;

    public DeviceViewHolder(ViewScanDeviceItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object obj) {
        BleScanDeviceItem device = (BleScanDeviceItem) obj;
        Intrinsics.checkNotNullParameter(device, "element");
        binding.deviceName.setText(device.deviceName);
        binding.deviceAddress.setText(device.address);

        TextView deviceType = this.binding.deviceType;
        int colorAttr = R.attr.colorAccent;
        Context fallbackCtx = deviceType.getContext();
        TypedValue tv = new TypedValue();
        // When the attribute resolves to a colour, tv.data holds that colour. A result of 0, which
        // equals Color.TRANSPARENT, switches to magenta; this also happens when the theme lacks
        // the attribute and the new TypedValue keeps its 0.
        fallbackCtx.getTheme().resolveAttribute(colorAttr, tv, true);
        int accent = tv.data;
        int tinted = (accent != Color.TRANSPARENT) ? accent : Color.MAGENTA;
        deviceType.setTextColor(tinted);

        TextView typeLabel = this.binding.deviceType;
        AlarmType alarmType = device.deviceType;
        String typeName;
        // The default branch covers every non-ALARM value, so any other AlarmType constant falls
        // back to the undefined label.
        switch (alarmType) {
            case ALARM:
                typeName = this.binding.deviceType.getContext().getString(ru.melritra.pandoraevo.R.string.device_type_alarm);
                break;
            default:
                typeName = this.binding.deviceType.getContext().getString(ru.melritra.pandoraevo.R.string.device_type_undef);
                break;
        }
        typeLabel.setText(typeName);
    }

    @Override // app.list.holder.ItemViewHolder
    public void release() {
    }
}
