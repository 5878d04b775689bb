/*
 * Shows the time picker while its switch is checked and hides it otherwise.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;

public final class TimePickerVisibilityListener implements CompoundButton.OnCheckedChangeListener {
   public final TimePicker picker;

   public TimePickerVisibilityListener(TimePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // Unlike INVISIBLE, GONE also frees the picker's space in the layout.
      this.picker.setVisibility(checked ? View.VISIBLE : View.GONE);
   }
}
