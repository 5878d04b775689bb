/*
 * Binds a boolean setting row: a title, a subtitle hidden when null or empty, and a switch whose
 * changes go to a CheckedStateListener built for this item.
 */
package app.ui.devicesettings.grid;

import app.list.holder.ItemViewHolder;
import app.settings.item.BooleanItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchItemBinding;

public final class SwitchItemViewHolder extends ItemViewHolder {
    public final ViewDeviceSettingsSwitchItemBinding binding;

    public SwitchItemViewHolder(ViewDeviceSettingsSwitchItemBinding viewDeviceSettingsSwitchItemBinding) {
        super(viewDeviceSettingsSwitchItemBinding.getRoot());
        this.binding = viewDeviceSettingsSwitchItemBinding;
    }

    @Override
    public void release() {
        this.binding.switchValue.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(Object obj) {
        BooleanItem booleanItem = (BooleanItem) obj;
        ViewDeviceSettingsSwitchItemBinding viewDeviceSettingsSwitchItemBinding = this.binding;
        viewDeviceSettingsSwitchItemBinding.title.setText(booleanItem.name);
        String str = booleanItem.subtitle;
        if (str == null || str.length() == 0) {
            viewDeviceSettingsSwitchItemBinding.subTitle.setVisibility(8);
        } else {
            viewDeviceSettingsSwitchItemBinding.subTitle.setVisibility(0);
            viewDeviceSettingsSwitchItemBinding.subTitle.setText(booleanItem.subtitle);
        }
        // Cleared before setChecked so the previous item's listener is not fired with this item's
        // state.
        this.binding.switchValue.setOnCheckedChangeListener(null);
        // value is unboxed here, so the item must hold a non-null Boolean.
        viewDeviceSettingsSwitchItemBinding.switchValue.setChecked(booleanItem.value.booleanValue());
        viewDeviceSettingsSwitchItemBinding.switchValue.setOnCheckedChangeListener(new CheckedStateListener(booleanItem));
    }
}
