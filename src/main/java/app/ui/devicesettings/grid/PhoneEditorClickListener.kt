/*
 * Opens an editor dialog for one phone entry. A new PhoneSettings is built from the stored one and
 * used to fill the holder's reusable content view: number field, hint, and the call and SMS event
 * rows. That new object goes to PhoneSaveListener, so the wrapper's value is replaced only when OK
 * is pressed. The shown dialog is kept on the holder so release or the buttons can dismiss it.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.device.settings.DeviceSettings.PhoneSettings
import app.settings.item.CallSmsEventItem
import app.settings.item.ObjectItemWrapper
import app.util.extensions.copyEvents
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.melritra.pandoraevo.R

class PhoneEditorClickListener(val element: ObjectItemWrapper, val holder: PhoneItemHolder,
                               val phoneTypeText: String): View.OnClickListener {

    override fun onClick(v: View?) {
        val phoneSetting = (element.valueItem.value as PhoneSettings)

        // Both save and display work on this new object rather than on the stored phoneSetting.
        val newPhone = PhoneSettings(
                (phoneSetting.phoneNumber + ""),
                phoneSetting.callEvents.copyEvents(),
                phoneSetting.smsEvents.copyEvents(),
                phoneSetting.isPhoneNumberEditable,
                phoneSetting.phoneNumberType
                )
        holder.contentView?.apply {

            // The content view is reused for every opening and must be detached from the previous
            // dialog before setView.
            parent?.let { (it as ViewGroup).removeView(holder.contentView) }

            val inputPhone = findViewById<TextInputEditText>(R.id.inputPhone).also {
                // A number that is not editable is still shown, but in a disabled field.
                it.isEnabled = newPhone.isPhoneNumberEditable
                it.setText(newPhone.phoneNumber)
            }

            val phoneLayout = findViewById<TextInputLayout>(R.id.phoneLayout).also {
                it.hint = phoneTypeText
            }

            val eventsRecyclerView = findViewById<RecyclerView>(R.id.phoneEventsRecyclerView).also {
                it.adapter = holder.adapter
            }



            // Builds one row per call event index, pairing call event i with SMS event i. This
            // requires smsEvents to have at least as many entries as callEvents; otherwise the
            // indexing throws.
            val editableEvents = ArrayList<CallSmsEventItem>()
                     for(index in newPhone.callEvents.indices){
                         editableEvents += CallSmsEventItem(index, holder.notificationLabel(newPhone.callEvents[index].type),
                                 newPhone.callEvents[index], newPhone.smsEvents[index])
                     }

            holder.adapter.setItems(editableEvents)

            val builder = AlertDialog.Builder(holder.binding.root.context)
                    .setView(this)
                    .setTitle(holder.binding.root.context.getString(R.string.device_settings_notifications_title))
                    .setNegativeButton(R.string.text_button_cancel, CloseDialogListener(holder))
                    .setPositiveButton(R.string.text_button_ok, PhoneSaveListener(holder, newPhone, inputPhone, element))

            holder.dialog = builder.show()
        }
    }

}
