package app.ui.devicelist;

import android.view.View;

import app.device.list.DeviceProfileItem;
import app.list.holder.ItemViewHolder;
import ru.melritra.pandoraevo.databinding.ViewAccountDeviceItemBinding;

/**
 * A device row of the device list: name, model, SIM number and balance, and
 * the edit button (DeviceListAdapter sets its listener).
 */
public final class AccountDeviceViewHolder extends ItemViewHolder<DeviceProfileItem> {
    public final ViewAccountDeviceItemBinding binding;
    /** The bound row's item; null until bind and after release. */
    public DeviceProfileItem element;

    public AccountDeviceViewHolder(ViewAccountDeviceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(DeviceProfileItem item) {
        element = item;
        binding.deviceName.setText(item.getName());
        binding.deviceModel.setText(item.getModel());
        binding.simNumber.setText(item.getPhoneNumber());
        binding.simBalance.setText(item.getSimBalance() + " " + item.getSimCurrency());
        binding.simLayout.setVisibility(item.getPhoneNumber().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void release() {
        element = null;
    }
}
