/*
 * Switch listener for a switchable range row that stores the new enabled flag with the bar's
 * current raw value and shows or hides the value area to match.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.SwitchableInt;
import app.settings.item.SwitchableRangeItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

public final class SwitchValueChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;
    public final SwitchableRangeItem element;

    public SwitchValueChangeListener(SwitchableRangeItem switchableRangeItem, ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding) {
        this.element = switchableRangeItem;
        this.binding = viewDeviceSettingsSwitchSeekbarItemBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SwitchableRangeItem switchableRangeItem = this.element;
        ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding = this.binding;
        // Progress is shifted back by offset, so progress 30 with offset -50 stores -20, and
        // toggling keeps the chosen value.
        switchableRangeItem.setValue(new SwitchableInt(z, viewDeviceSettingsSwitchSeekbarItemBinding.valueBar.getProgress() + switchableRangeItem.offset));
        // Checked shows the value layout; unchecked makes it GONE.
        viewDeviceSettingsSwitchSeekbarItemBinding.valueLayout.setVisibility(z ? 0 : 8);
    }
}
