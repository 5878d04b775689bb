/*
 * Seekbar listener for a switchable range row: each user move stores progress plus offset, with
 * the switch's current state, in the item and redraws the scaled label through the holder.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import app.settings.item.SwitchableInt;
import app.settings.item.SwitchableRangeItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

public final class SeekBarValueListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;
    public final SeekBarSettingViewHolder holder;
    public final SwitchableRangeItem element;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SeekBarValueListener(SwitchableRangeItem switchableRangeItem, ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding, SeekBarSettingViewHolder seekBarSettingViewHolder) {
        this.element = switchableRangeItem;
        this.binding = viewDeviceSettingsSwitchSeekbarItemBinding;
        this.holder = seekBarSettingViewHolder;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Changes from code, such as setProgress during bind, are ignored, so binding never
        // rewrites the item.
        if (!z) {
            return;
        }
        // the bar starts at zero, so the lower bound is shifted back out of the progress
        this.element.setValue(new SwitchableInt(this.binding.switchValue.isChecked(), i + this.element.offset));
        // Progress 30 with offset -50 stores -20; with max 10 the label then reads -2.0 after any
        // tag.
        this.binding.intValue.setText(this.holder.formatValue(this.element));
    }
}
