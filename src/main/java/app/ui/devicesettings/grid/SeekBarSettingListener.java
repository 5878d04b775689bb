/*
 * Confirm handler for a dialog holding a seek bar that edits an integer setting wrapped in
 * IntItemWrapper. On click it closes the holder's dialog, turns the bar's progress back into a
 * value by adding the item's min, and writes that value through the wrapper's valueItem. It then
 * refreshes the grid cell's value text with the holder's formatter.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.settings.item.IntItem;
import app.settings.item.IntItemWrapper;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarSettingListener implements DialogInterface.OnClickListener {
    public final SeekBarItemViewHolder2 holder;
    public final AppCompatSeekBar seekBar;
    public final IntItemWrapper element;
    public final ViewDeviceSettingsGridSeekbarItemBinding binding;

    public SeekBarSettingListener(SeekBarItemViewHolder2 seekBarItemViewHolder2, AppCompatSeekBar appCompatSeekBar, IntItemWrapper intItemWrapper, ViewDeviceSettingsGridSeekbarItemBinding viewDeviceSettingsGridSeekbarItemBinding) {
        this.holder = seekBarItemViewHolder2;
        this.seekBar = appCompatSeekBar;
        this.element = intItemWrapper;
        this.binding = viewDeviceSettingsGridSeekbarItemBinding;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeekBarItemViewHolder2 seekBarItemViewHolder2 = this.holder;
        SeekBar seekBar = this.seekBar;
        IntItemWrapper intItemWrapper = this.element;
        ViewDeviceSettingsGridSeekbarItemBinding viewDeviceSettingsGridSeekbarItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(seekBarItemViewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(intItemWrapper, "$element");
        Intrinsics.checkNotNullParameter(viewDeviceSettingsGridSeekbarItemBinding, "$this_with");
        // The seek bar is held directly, so its progress can still be read after the dialog
        // closes.
        seekBarItemViewHolder2.dismissDialog();
        // The bar counts from 0, so min is added back: min 10 with progress 5 gives 15.
        int progress = seekBar.getProgress() + ((IntItem) intItemWrapper.item).min;
        // The write goes to valueItem, while min above and the text below both come from item on
        // the same wrapper.
        intItemWrapper.valueItem.setValue(Integer.valueOf(progress));
        viewDeviceSettingsGridSeekbarItemBinding.value.setText(seekBarItemViewHolder2.formatSettingValue((IntItem) intItemWrapper.item));
    }
}
