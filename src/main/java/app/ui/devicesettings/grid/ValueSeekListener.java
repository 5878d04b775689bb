/*
 * Keeps an integer seekbar's label up to date. On each user drag, the value is progress plus the
 * item's min, followed by summary3, and is written to the label through the owner's shared text
 * builder.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.item.IntItem;
import app.settings.item.IntItemWrapper;

public final class ValueSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final IntItemWrapper setting;
   public final SeekBarItemViewHolder2 owner;
   public final AppCompatTextView valueView;

   public ValueSeekListener(IntItemWrapper setting, SeekBarItemViewHolder2 owner, AppCompatTextView valueView) {
      this.setting = setting;
      this.owner = owner;
      this.valueView = valueView;
   }

   @Override
   public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      // Changes made in code arrive with fromUser false and leave the label as it is.
      if (fromUser) {
         // With min 5, progress 0 shows 5 and progress 20 shows 25.
         int value = progress + ((IntItem)this.setting.valueItem).min;
         this.owner.clearText();
         String text = this.owner.textBuilder.append(value).append(((IntItem)this.setting.valueItem).summary3).toString();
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
