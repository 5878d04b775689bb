/*
 * Check-change listener that writes a switch's new state into its SettingToggleItem and then calls
 * the item's onChange with that state.
 */
package app.velrovia.list.switchitem;

import android.widget.CompoundButton;

import app.settings.main.item.SettingToggleItem;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingToggleItem element;

    public SwitchCheckedListener(SettingToggleItem element) {
        this.element = element;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(element, "$element");

        // The state is stored before the callback, so onChange and any later rebind both see the
        // new value.
        element.checked = isChecked;
        element.onChange.invoke(isChecked);
    }
}
