package app.ui.devicelist;

import app.device.list.DeviceGroupItem;
import app.list.holder.ItemViewHolder;
import ru.melritra.pandoraevo.databinding.ViewDeviceGroupItemBinding;

/** A group row of the device list: its name, and a chevron that points down while it is open. */
public final class DeviceGroupViewHolder extends ItemViewHolder<DeviceGroupItem> {
    public final ViewDeviceGroupItemBinding binding;

    public DeviceGroupViewHolder(ViewDeviceGroupItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(DeviceGroupItem item) {
        binding.groupName.setText(item.getName());
        binding.chevron.setRotation(item.getEnabled() ? 90f : 0f);
    }

    @Override
    public void release() {
    }
}
