/*
 * Ties a view's visibility to a compound button: checked shows the view, and unchecked sets it to
 * GONE so it takes no space in the layout.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.widget.CompoundButton;

public final class VisibilityToggleListener2 implements CompoundButton.OnCheckedChangeListener {
   public final View view;

   public VisibilityToggleListener2(View view) {
      this.view = view;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      this.view.setVisibility(checked ? View.VISIBLE : View.GONE);
   }
}
