/*
 * Switch listener for a switchable integer row: it stores the new enabled flag together with the
 * value currently on the seekbar, then shows or hides the value area to match.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.SwitchableInt;
import app.settings.item.SwitchableIntItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

public final class SwitchSettingChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;
    public final SwitchableIntItem element;

    public SwitchSettingChangeListener(SwitchableIntItem switchableIntItem, ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding) {
        this.element = switchableIntItem;
        this.binding = viewDeviceSettingsSwitchSeekbarItemBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Both the flag and the bar position are read at toggle time, so the stored pair follows
        // the bar's current position.
        SwitchableIntItem switchableIntItem = this.element;
        ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding = this.binding;
        // Uses the seekbar's min shift, so toggling keeps the chosen value. For example,
        // progress 4 with min -10 stores -6.
        switchableIntItem.setValue(new SwitchableInt(z, viewDeviceSettingsSwitchSeekbarItemBinding.valueBar.getProgress() + switchableIntItem.min));
        // Checked shows the value layout, while unchecked makes it GONE so it takes no space,
        // matching what bind does.
        viewDeviceSettingsSwitchSeekbarItemBinding.valueLayout.setVisibility(z ? 0 : 8);
    }
}
