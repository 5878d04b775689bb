/*
 * Binds an item group's root as a switch row and passes this holder to SwitchItemCheckListener,
 * which stores changes and reports them through the inherited toggleListener.
 */
package app.ui.devicesettings.grid;

import app.settings.item.ItemGroup;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchItemBinding;

public final class ToggleItemViewHolder extends CallbackItemViewHolder {
    public final ViewDeviceSettingsSwitchItemBinding binding;

    public ToggleItemViewHolder(ViewDeviceSettingsSwitchItemBinding viewDeviceSettingsSwitchItemBinding) {
        super(viewDeviceSettingsSwitchItemBinding.getRoot());
        this.binding = viewDeviceSettingsSwitchItemBinding;
    }

    @Override
    public void release() {
        this.binding.switchValue.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(Object obj) {
        ItemGroup itemGroup = (ItemGroup) obj;
        ViewDeviceSettingsSwitchItemBinding viewDeviceSettingsSwitchItemBinding = this.binding;
        viewDeviceSettingsSwitchItemBinding.title.setText(itemGroup.root.name);
        viewDeviceSettingsSwitchItemBinding.subTitle.setText(itemGroup.root.subtitle);
        // Cleared before setChecked so the previous listener does not fire for this item.
        viewDeviceSettingsSwitchItemBinding.switchValue.setOnCheckedChangeListener(null);
        // The subtitle text is set but always hidden in this row.
        viewDeviceSettingsSwitchItemBinding.subTitle.setVisibility(8);
        // root.value is cast to Boolean and unboxed, so it must be a non-null Boolean.
        viewDeviceSettingsSwitchItemBinding.switchValue.setChecked((Boolean) itemGroup.root.value);
        viewDeviceSettingsSwitchItemBinding.switchValue.setOnCheckedChangeListener(new SwitchItemCheckListener(itemGroup, this));
    }
}
