/*
 * Binds an IntItem to a list row with a title, subtitle, min and max labels, a formatted value and
 * a seek bar. The bar works in offsets from the item's min. SeekBarProgressListener maps user
 * drags back to item values and reuses formatValue to refresh the text. release detaches that
 * listener, so a recycled row stops writing into its last item.
 */
package app.ui.devicesettings.grid;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.settings.item.IntItem;
import app.list.holder.ItemViewHolder;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSeekbarItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarPromptHolder extends ItemViewHolder {
    public final ViewDeviceSettingsSeekbarItemBinding binding;

    public SeekBarPromptHolder(ViewDeviceSettingsSeekbarItemBinding viewDeviceSettingsSeekbarItemBinding) {
        // The superclass needs the root view, so rootOf resolves it before this.binding is
        // assigned.
        super(rootOf(viewDeviceSettingsSeekbarItemBinding));
        this.binding = viewDeviceSettingsSeekbarItemBinding;
    }

    public static RelativeLayout rootOf(ViewDeviceSettingsSeekbarItemBinding viewDeviceSettingsSeekbarItemBinding) {
        Intrinsics.checkNotNullParameter(viewDeviceSettingsSeekbarItemBinding, "binding");
        RelativeLayout relativeLayout = viewDeviceSettingsSeekbarItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    /**
     * Builds the value text from an optional description plus a space, then the integer value,
     * then summary3 with no separator. With no description, value 15 and summary3 "%", the text is
     * "15%".
     */
    public final String formatValue(IntItem intItem) {
        // textBuilder is not declared in this class and is shared across calls. It is used here
        // and then handed to clearText once the text is captured.
        StringBuilder sb = this.textBuilder;
        String prefix = intItem.description;
        if (prefix != null) {
            sb.append(prefix);
            sb.append(" ");
        }
        sb.append(((Number) intItem.value).intValue());
        sb.append(intItem.summary3);
        String formatted = sb.toString();
        // clearText runs only after toString has captured the text, so it cannot change the
        // returned string.
        clearText();
        Intrinsics.checkNotNullExpressionValue(formatted, "stringBuilder.run {\n            textBeforeValue?.let {\n                append(it)\n                append(\" \")\n            }\n            append(settingValue)\n            append(units)\n            toString().also { clearText() }\n        }");
        return formatted;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object o) {
        IntItem intItem = (IntItem) o;
        Intrinsics.checkNotNullParameter(intItem, "element");
        ViewDeviceSettingsSeekbarItemBinding viewDeviceSettingsSeekbarItemBinding = this.binding;
        viewDeviceSettingsSeekbarItemBinding.title.setText(intItem.name);
        viewDeviceSettingsSeekbarItemBinding.subTitle.setText(intItem.subtitle);
        viewDeviceSettingsSeekbarItemBinding.value.setText(formatValue(intItem));
        // The min and max labels show the raw bounds, while the bar itself works in offsets.
        viewDeviceSettingsSeekbarItemBinding.min.setText(String.valueOf(intItem.min));
        viewDeviceSettingsSeekbarItemBinding.max.setText(String.valueOf(intItem.max));
        SeekBar seekBar = viewDeviceSettingsSeekbarItemBinding.valueBar;
        // The bar runs from 0 to max - min. With min -20 and max 40 that is 0..60, and the
        // value v sits at v - min, here v + 20.
        seekBar.setMax(intItem.max - intItem.min);
        viewDeviceSettingsSeekbarItemBinding.valueBar.setProgress(((Number) intItem.value).intValue() - intItem.min);
        // The listener is set after setMax and setProgress, so those updates made by code never
        // reach it. It also replaces any listener left from an earlier item.
        viewDeviceSettingsSeekbarItemBinding.valueBar.setOnSeekBarChangeListener(new SeekBarProgressListener(intItem, viewDeviceSettingsSeekbarItemBinding, this));
    }

    @Override // app.list.holder.ItemViewHolder
    public void release() {
        // Detaching the listener stops a recycled row's bar from writing into the item it showed
        // before.
        this.binding.valueBar.setOnSeekBarChangeListener(null);
    }
}
