/*
 * Works like ElementCheckListener but for the SMS side: a user change to the check box sets the
 * enabled flag of smsEvent on the shared call/SMS item.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.CallSmsEventItem;
import kotlin.jvm.internal.Intrinsics;

public final class ElementToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSmsEventItem element;

    public ElementToggleListener(CallSmsEventItem element) {
        this.element = element;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        CallSmsEventItem element = this.element;
        Intrinsics.checkNotNullParameter(element, "$element");
        // only changes made by the user are applied
        if (button.isPressed()) {
            // Both true and false are written, and callEvent is not touched here.
            element.smsEvent.isEnabled = checked;
        }
    }
}
