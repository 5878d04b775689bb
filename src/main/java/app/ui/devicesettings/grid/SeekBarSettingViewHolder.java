/*
 * Binds a switchable range setting whose stored integer is shown divided by the item's max: offset
 * and limit bound the seekbar, min sets its key step, and the tag plus summary4 frame the label.
 * The switch shows or hides the value area through SwitchValueChangeListener, and
 * SeekBarValueListener updates the value from drags, reusing formatValue for the label.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.list.holder.ItemViewHolder;
import app.settings.item.SwitchableRangeItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

public final class SeekBarSettingViewHolder extends ItemViewHolder {
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;

    public SeekBarSettingViewHolder(ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding) {
        super(viewDeviceSettingsSwitchSeekbarItemBinding.getRoot());
        this.binding = viewDeviceSettingsSwitchSeekbarItemBinding;
    }

    @Override
    public void release() {
        this.binding.valueBar.setOnSeekBarChangeListener(null);
        this.binding.switchValue.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(Object obj) {
        SwitchableRangeItem switchableRangeItem = (SwitchableRangeItem) obj;
        ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding = this.binding;
        viewDeviceSettingsSwitchSeekbarItemBinding.title.setText(switchableRangeItem.name);
        String subtitle = switchableRangeItem.subtitle;
        int visibility = View.VISIBLE;
        // A null or empty subtitle hides the row with GONE, so it takes no space.
        if (subtitle == null || subtitle.length() == 0) {
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setVisibility(View.GONE);
        } else {
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setVisibility(View.VISIBLE);
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setText(switchableRangeItem.subtitle);
        }
        viewDeviceSettingsSwitchSeekbarItemBinding.switchValue.setChecked(switchableRangeItem.value.enabled);
        // Disabled settings hide the whole value area with GONE; enabled ones keep the VISIBLE
        // default.
        if (!switchableRangeItem.value.enabled) {
            visibility = View.GONE;
        }
        viewDeviceSettingsSwitchSeekbarItemBinding.valueLayout.setVisibility(visibility);
        viewDeviceSettingsSwitchSeekbarItemBinding.switchValue.setOnCheckedChangeListener(new SwitchValueChangeListener(switchableRangeItem, viewDeviceSettingsSwitchSeekbarItemBinding));
        viewDeviceSettingsSwitchSeekbarItemBinding.intValue.setText(formatValue(switchableRangeItem));
        // offset and limit are the range bounds; max divides the raw values for display
        TextView textView = viewDeviceSettingsSwitchSeekbarItemBinding.min;
        // This is float division, so offset -50 with max 10 prints -5.0; a max of zero prints
        // Infinity or NaN rather than throwing.
        textView.setText(String.valueOf(((float) switchableRangeItem.offset) / ((float) switchableRangeItem.max)));
        TextView textView2 = viewDeviceSettingsSwitchSeekbarItemBinding.max;
        textView2.setText(String.valueOf(((float) switchableRangeItem.limit) / ((float) switchableRangeItem.max)));
        SeekBar seekBar = viewDeviceSettingsSwitchSeekbarItemBinding.valueBar;
        // The bar runs from zero to the span, so offset -50 and limit 50 give a maximum of 100.
        seekBar.setMax(switchableRangeItem.limit - switchableRangeItem.offset);
        SeekBar seekBar2 = viewDeviceSettingsSwitchSeekbarItemBinding.valueBar;
        // Progress equals value minus offset, so value -20 with offset -50 sits at 30. The
        // listeners undo this shift.
        seekBar2.setProgress(switchableRangeItem.value.value - switchableRangeItem.offset);
        // Arrow keys move the bar by min raw steps at a time.
        viewDeviceSettingsSwitchSeekbarItemBinding.valueBar.setKeyProgressIncrement(switchableRangeItem.min);
        // Attached after setProgress, and the listener ignores progress set from code anyway, so
        // binding does not alter the item.
        viewDeviceSettingsSwitchSeekbarItemBinding.valueBar.setOnSeekBarChangeListener(new SeekBarValueListener(switchableRangeItem, viewDeviceSettingsSwitchSeekbarItemBinding, this));
    }

    /**
     * The label is the optional tag plus a space, then the value divided by max as a float, then
     * summary4; value -20, max 10 and tag "T" give "T -2.0" followed by summary4. The text is
     * copied out before clearText runs on the shared builder.
     */
    public final String formatValue(SwitchableRangeItem switchableRangeItem) {
        StringBuilder sb = this.textBuilder;
        String tag = switchableRangeItem.tag;
        if (tag != null) {
            sb.append(tag);
            sb.append(" ");
        }
        sb.append(((float) switchableRangeItem.value.value) / ((float) switchableRangeItem.max));
        sb.append(switchableRangeItem.summary4);
        String text = sb.toString();
        clearText();
        return text;
    }
}
