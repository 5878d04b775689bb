/*
 * Handles OK in the phone editor dialog. It dismisses the dialog and writes the typed number into
 * the edited PhoneSettings. It then stores that object in the wrapper, redraws the row from it,
 * and reports the wrapper to the adapter's item-checked listener.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import app.device.settings.DeviceSettings.PhoneSettings
import app.devicesettings.SettingsRecyclerAdapter
import app.settings.item.ObjectItemWrapper
import com.google.android.material.textfield.TextInputEditText

class PhoneSaveListener(val holder: PhoneItemHolder, val phoneSetting: PhoneSettings, val phoneInput: TextInputEditText, val element: ObjectItemWrapper): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        holder.dismissDialog()
        phoneSetting.phoneNumber = phoneInput.text.toString()
        element.valueItem.value = phoneSetting
        holder.bindPhoneSetting(phoneSetting)
        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(element, false)
    }

}
