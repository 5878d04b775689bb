/*
 * Writes the state of a call check box into the call part of a combined call/SMS event item;
 * ElementToggleListener handles the SMS part.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.CallSmsEventItem;
import kotlin.jvm.internal.Intrinsics;

public final class ElementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSmsEventItem element;

    public ElementCheckListener(CallSmsEventItem event) {
        this.element = event;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        CallSmsEventItem element = this.element;
        Intrinsics.checkNotNullParameter(element, "$element");
        // only changes made by the user are applied
        if (button.isPressed()) {
            // Unchecking stores false as well, so the flag follows the user's last tap.
            element.callEvent.isEnabled = checked;
        }
    }
}
