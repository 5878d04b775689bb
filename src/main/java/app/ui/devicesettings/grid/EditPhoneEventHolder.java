/*
 * List row holder that shows one CallSmsEventItem as a title with two checkboxes, one for its call
 * event and one for its SMS event.
 */
package app.ui.devicesettings.grid;

import android.widget.RelativeLayout;

import app.settings.item.CallSmsEventItem;
import app.list.holder.ItemViewHolder;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsEditPhoneEventBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneEventHolder extends ItemViewHolder {
    public final ViewDeviceSettingsEditPhoneEventBinding binding;

    public EditPhoneEventHolder(ViewDeviceSettingsEditPhoneEventBinding viewDeviceSettingsEditPhoneEventBinding) {
        // rootOf runs before the field is set, because the superclass constructor needs the root
        // view first.
        super(rootOf(viewDeviceSettingsEditPhoneEventBinding));
        this.binding = viewDeviceSettingsEditPhoneEventBinding;
    }

    /**
     * Returns the binding's root layout. It throws if the binding is null.
     */
    public static RelativeLayout rootOf(ViewDeviceSettingsEditPhoneEventBinding viewDeviceSettingsEditPhoneEventBinding) {
        Intrinsics.checkNotNullParameter(viewDeviceSettingsEditPhoneEventBinding, "binding");
        RelativeLayout relativeLayout = viewDeviceSettingsEditPhoneEventBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object o) {
        CallSmsEventItem callSmsEventItem = (CallSmsEventItem) o;
        Intrinsics.checkNotNullParameter(callSmsEventItem, "element");
        ViewDeviceSettingsEditPhoneEventBinding viewDeviceSettingsEditPhoneEventBinding = this.binding;
        viewDeviceSettingsEditPhoneEventBinding.eventTitle.setText(callSmsEventItem.title);
        // The listeners are replaced before the setChecked calls below. Those calls then fire the
        // new listeners whenever the restored state differs from the box's current state, and a
        // recycled row never reports a change to the item it showed before.
        viewDeviceSettingsEditPhoneEventBinding.callCheckbox.setOnCheckedChangeListener(new ElementCheckListener(callSmsEventItem));
        viewDeviceSettingsEditPhoneEventBinding.smsCheckbox.setOnCheckedChangeListener(new ElementToggleListener(callSmsEventItem));
        // The call box reflects callEvent and the SMS box reflects smsEvent, each read from its
        // own isEnabled flag.
        viewDeviceSettingsEditPhoneEventBinding.callCheckbox.setChecked(callSmsEventItem.callEvent.isEnabled);
        viewDeviceSettingsEditPhoneEventBinding.smsCheckbox.setChecked(callSmsEventItem.smsEvent.isEnabled);
    }

    /**
     * Nothing is detached here. The checkbox listeners are overwritten on the next bind instead.
     */
    @Override // app.list.holder.ItemViewHolder
    public void release() {
    }
}
