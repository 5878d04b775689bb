/*
 * Shows a fractional value next to a seekbar while the user drags it. Each user-driven progress
 * change becomes progress plus the item's offset, divided by its max. The result is written into
 * the value label with the summary4 suffix, using the holder's shared text builder.
 */
package app.ui.devicesettings.grid;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.item.SwitchableRangeItem;
import app.settings.item.SwitchableRangeItemWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class FloatSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final SwitchableRangeItemWrapper setting;
   public final SeekbarItemViewHolder holder;
   public final AppCompatTextView valueView;

   public FloatSeekListener(SwitchableRangeItemWrapper setting, SeekbarItemViewHolder holder, AppCompatTextView valueView) {
      this.setting = setting;
      this.holder = holder;
      this.valueView = valueView;
   }

   @Override
   public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      // Calls to setProgress made in code arrive with fromUser false and leave the label
      // unchanged.
      if (fromUser) {
         SwitchableRangeItem valueItem = (SwitchableRangeItem) this.setting.valueItem;
         // The sum is cast to float before the division, so the fraction is kept: progress 5,
         // offset 10 and max 4 give 3.75.
         float value = (float)(progress + valueItem.offset) / valueItem.max;
         StringBuilder builder = this.holder.textBuilder;
         Intrinsics.checkNotNullParameter(builder, "$this$clear");
         // The builder is emptied first so that text from an earlier change does not prefix the
         // new value.
         builder.setLength(0);
         String text = builder.append(value).append(((SwitchableRangeItem) this.setting.valueItem).summary4).toString();
         this.holder.clearText();
         Intrinsics.checkNotNullExpressionValue(text, "stringBuilder\n                                .clear()\n                                .append(value)\n                                .append(element.valueItem.summary4).toString()\n                                .also { clearText() }");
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
