/*
 * Binds a switchable integer setting: the switch shows whether it is enabled and hides the value
 * area when off, while a seekbar shifted by the item's min picks the value.
 * SwitchSettingChangeListener and SeekBarSettingListener2 write changes back into the item, and
 * formatValue builds the value label both here and from the seekbar listener.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;
import android.widget.TextView;

import app.list.holder.ItemViewHolder;
import app.settings.item.SwitchableInt;
import app.settings.item.SwitchableIntItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSwitchSeekbarItemBinding;

/**
 * Switch plus seekbar row for a SwitchableIntItem. The bar is shifted by min and values are
 * shown unscaled.
 */
public final class SeekBarItemViewHolder extends ItemViewHolder {
    public final ViewDeviceSettingsSwitchSeekbarItemBinding binding;

    public SeekBarItemViewHolder(ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding) {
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
        SwitchableIntItem switchableIntItem = (SwitchableIntItem) obj;
        ViewDeviceSettingsSwitchSeekbarItemBinding viewDeviceSettingsSwitchSeekbarItemBinding = this.binding;
        viewDeviceSettingsSwitchSeekbarItemBinding.title.setText(switchableIntItem.name);
        String str = switchableIntItem.subtitle;
        boolean z = true;
        if (str == null || str.length() == 0) {
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setVisibility(8);
        } else {
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setVisibility(0);
            viewDeviceSettingsSwitchSeekbarItemBinding.subTitle.setText(switchableIntItem.subtitle);
        }
        // Clearing the old listener first stops setChecked from writing this state into whichever
        // item the view showed before.
        viewDeviceSettingsSwitchSeekbarItemBinding.switchValue.setOnCheckedChangeListener(null);
        viewDeviceSettingsSwitchSeekbarItemBinding.switchValue.setChecked(((SwitchableInt) switchableIntItem.value).enabled);
        // z ends up true only when the setting is disabled, and then the value layout is GONE.
        if (((SwitchableInt) switchableIntItem.value).enabled) {
            z = false;
        }
        viewDeviceSettingsSwitchSeekbarItemBinding.valueLayout.setVisibility(z ? 8 : 0);
        viewDeviceSettingsSwitchSeekbarItemBinding.switchValue.setOnCheckedChangeListener(new SwitchSettingChangeListener(switchableIntItem, viewDeviceSettingsSwitchSeekbarItemBinding));
        viewDeviceSettingsSwitchSeekbarItemBinding.intValue.setText(formatValue(switchableIntItem));
        TextView textView = viewDeviceSettingsSwitchSeekbarItemBinding.min;
        textView.setText(String.valueOf(switchableIntItem.min));
        TextView textView2 = viewDeviceSettingsSwitchSeekbarItemBinding.max;
        textView2.setText(String.valueOf(switchableIntItem.max));
        SeekBar seekBar = viewDeviceSettingsSwitchSeekbarItemBinding.valueBar;
        // The bar counts steps from zero, so its maximum is the span; min -10 and max 10 give 21
        // positions, 0 to 20.
        seekBar.setMax(switchableIntItem.max - switchableIntItem.min);
        SeekBar seekBar2 = viewDeviceSettingsSwitchSeekbarItemBinding.valueBar;
        // Progress equals value minus min, so value -6 with min -10 sits at 4. The listeners
        // add min again.
        seekBar2.setProgress(((SwitchableInt) switchableIntItem.value).value - switchableIntItem.min);
        // setProgress above reports fromUser as false, which the seekbar listener ignores, so
        // binding does not write the value back into the item.
        viewDeviceSettingsSwitchSeekbarItemBinding.valueBar.setOnSeekBarChangeListener(new SeekBarSettingListener2(switchableIntItem, viewDeviceSettingsSwitchSeekbarItemBinding, this));
    }

    /**
     * Builds the label as the optional tag plus a space, then the raw value and summary2; tag "A",
     * value -6 and summary2 "x" give "A -6x". The string is taken before clearText is called on
     * the shared textBuilder.
     */
    public final String formatValue(SwitchableIntItem switchableIntItem) {
        StringBuilder sb = this.textBuilder;
        String str = switchableIntItem.tag;
        if (str != null) {
            sb.append(str);
            sb.append(" ");
        }
        sb.append(((SwitchableInt) switchableIntItem.value).value);
        sb.append(switchableIntItem.summary2);
        String sb2 = sb.toString();
        clearText();
        return sb2;
    }
}
