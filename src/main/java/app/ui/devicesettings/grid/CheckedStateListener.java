/*
 * Writes a compound button's checked state into a BooleanItem, so ticking or unticking the widget
 * changes the held setting value straight away.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.BooleanItem;
import app.settings.item.ValueItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    public final BooleanItem element;

    public CheckedStateListener(BooleanItem booleanItem) {
        this.element = booleanItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ValueItem valueItem = this.element;
        Intrinsics.checkNotNullParameter(valueItem, "$element");
        // The state is stored boxed as a Boolean through ValueItem.setValue. A null element throws
        // at the check above, before anything is written.
        valueItem.setValue(Boolean.valueOf(isChecked));
    }
}
