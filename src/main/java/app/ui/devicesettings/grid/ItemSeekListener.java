/*
 * Updates a label with an integer value while the user drags a seekbar. The value is progress plus
 * the item's minimum, followed by its summary2 suffix, and is built in the owner's shared text
 * builder.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.item.SwitchableIntItem;
import app.settings.item.SwitchableItemWrapper;

public final class ItemSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SwitchableItemWrapper setting;
    public final SwitchSeekbarHolder owner;
    public final AppCompatTextView valueView;

    public ItemSeekListener(SwitchableItemWrapper setting, SwitchSeekbarHolder owner, AppCompatTextView valueView) {
        this.setting = setting;
        this.owner = owner;
        this.valueView = valueView;
     }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress starts at 0, so adding min moves it into the item's range: progress 3 with
            // min 10 shows 13.
            int value = progress + ((SwitchableIntItem) this.setting.valueItem).min;
            this.owner.clearText();
            String text = this.owner.textBuilder.append(value).append(((SwitchableIntItem) this.setting.valueItem).summary2).toString();
            // clearText is called both before and after the build because the builder is shared
            // through the owner.
            this.owner.clearText();
            this.valueView.setText(text);
        }
     }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
     }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
