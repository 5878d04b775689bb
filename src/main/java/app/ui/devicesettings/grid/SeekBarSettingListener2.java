/*
 * Seekbar listener for a switchable integer row that, on user drags, stores the new value in the
 * item and refreshes the value label through the holder's formatValue.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import app.settings.item.SwitchableInt;
import app.settings.item.SwitchableIntItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

public final class SeekBarSettingListener2 implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarItemViewHolder holder;
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;
    public final SwitchableIntItem element;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SeekBarSettingListener2(SwitchableIntItem switchableIntItem, ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding, SeekBarItemViewHolder seekBarItemViewHolder) {
        this.element = switchableIntItem;
        this.binding = viewDeviceSettingsSwitchSeekbarItemBinding;
        this.holder = seekBarItemViewHolder;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress set from code, such as in bind, is skipped, so rebinding never writes back into
        // the item.
        if (!z) {
            return;
        }
        // the bar starts at zero, so the lower bound is shifted back out of the progress
        this.element.setValue(new SwitchableInt(this.binding.switchValue.isChecked(), i + this.element.min));
        // The enabled flag comes from the switch at drag time and the label from the stored value,
        // so progress 4 with min -10 keeps the switch state and shows -6.
        this.binding.intValue.setText(this.holder.formatValue(this.element));
    }
}
