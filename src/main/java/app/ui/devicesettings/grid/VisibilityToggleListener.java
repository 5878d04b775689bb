/*
 * Shows a target view while a compound button is checked and removes it from layout while
 * unchecked.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;

    public VisibilityToggleListener(View view) {
        this.view = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking frees the view's space rather than
        // just hiding it.
        this.view.setVisibility(isChecked ? 0 : 8);
    }
}
