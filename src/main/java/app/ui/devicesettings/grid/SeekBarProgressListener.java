/*
 * Seek bar listener for a SeekBarPromptHolder row. It turns user drags into IntItem values by
 * adding the item's min, and refreshes the row's value text with the holder's formatter.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import app.settings.item.IntItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSeekbarItemBinding;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final IntItem element;
    public final ViewDeviceSettingsSeekbarItemBinding binding;
    public final SeekBarPromptHolder holder;

    public SeekBarProgressListener(IntItem intItem, ViewDeviceSettingsSeekbarItemBinding viewDeviceSettingsSeekbarItemBinding, SeekBarPromptHolder seekBarPromptHolder) {
        this.element = intItem;
        this.binding = viewDeviceSettingsSeekbarItemBinding;
        this.holder = seekBarPromptHolder;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user are written. setProgress calls from code arrive with
        // fromUser false and are ignored.
        if (fromUser) {
            IntItem intItem = this.element;
            // Progress counts up from the item's min. With min -20, progress 25 stores 5.
            intItem.setValue(Integer.valueOf(progress + intItem.min));
            // The text is rebuilt from the item after the write, so it shows the value that was
            // just stored.
            this.binding.value.setText(this.holder.formatValue(this.element));
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
