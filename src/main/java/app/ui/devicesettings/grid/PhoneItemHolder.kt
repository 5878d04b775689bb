/*
 * Shows one phone entry in the device-settings grid: its type, its formatted number, and the
 * labels of enabled call and SMS notifications. The call and SMS lines and their icons are hidden
 * when nothing is enabled. bind attaches PhoneEditorClickListener, which reuses this holder's
 * adapter and contentView for the editor dialog and stores the dialog in dialog. PhoneSaveListener
 * later calls bindPhoneSetting to refresh the row after a save. release dismisses any open dialog.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.device.settings.DeviceSettings.PhoneSettings
import app.list.BindingViewHolderFactory
import app.list.animation.TypedAdapter
import app.list.holder.ItemViewHolder
import app.settings.item.ObjectItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridPhoneItemBinding
import java.util.Locale

class PhoneItemHolder(@JvmField val binding: ViewDeviceSettingsGridPhoneItemBinding): ItemViewHolder<Any>(binding.root) {

    @JvmField var dialog: AlertDialog? = null

    /**
     * Adapter for the editor dialog's event list; it is shared by every opening of the dialog from
     * this row.
     */
    val adapter = TypedAdapter(BindingViewHolderFactory())

    /**
     * Inflated once per holder with no parent, so the same view is attached to each new dialog.
     */
    val contentView = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_device_settings_grid_phone_editor, null)

    override fun release() {
        dismissDialog()
    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    /**
     * The when is used as the return value, so it must cover every GsmNotificationType constant;
     * adding a constant makes this fail to compile until a branch is added.
     */
    fun notificationLabel(type: PhoneSettings.GsmNotificationType): String{
        return binding.root.context.run {
            when (type) {
                PhoneSettings.GsmNotificationType.ALARM -> getString(R.string.device_settings_phones_notification_alarm)

                PhoneSettings.GsmNotificationType.SENSORS_WARNING_ZONE -> getString(R.string.device_settings_phones_notification_sensors_warning)

                PhoneSettings.GsmNotificationType.AUTOMATIC_ENGINE_START -> getString(R.string.device_settings_phones_notification_engine_start)

                PhoneSettings.GsmNotificationType.AUTOMATIC_ENGINE_STOP -> getString(R.string.device_settings_phones_notification_engine_stop)

                PhoneSettings.GsmNotificationType.GSM_RECONNECTION -> getString(R.string.device_settings_phones_notification_gsm_reconnection)

                PhoneSettings.GsmNotificationType.DISARMING -> getString(R.string.device_settings_phones_notification_disarming)

                PhoneSettings.GsmNotificationType.ENTERING_PROGRAMMING_MODE -> getString(R.string.device_settings_phones_notification_programming_mode)

                PhoneSettings.GsmNotificationType.CRASH -> getString(R.string.device_settings_phones_notification_crash)

                PhoneSettings.GsmNotificationType.BATTERY_LOW_VOLTAGE -> getString(R.string.device_settings_phones_notification_low_voltage)

                PhoneSettings.GsmNotificationType.RADIO_RELAY_LOST_CONNECTION -> getString(R.string.device_settings_phones_notification_radio_relay_lost_connection)

                PhoneSettings.GsmNotificationType.RHM_LOST_CONNECTION -> getString(R.string.device_settings_phones_notification_rhm_lost_connection)

                PhoneSettings.GsmNotificationType.NOT_ALL_ZONES_ARMED -> getString(R.string.device_settings_phones_notification_not_all_zones_armed)

            }
        }
    }

    internal fun bindPhoneSetting(phoneSetting: PhoneSettings){

        // formatNumber returns null when it cannot format the input, and then the raw number is
        // used instead.
        var phoneNumber: CharSequence? = PhoneNumberUtils.formatNumber(phoneSetting.phoneNumber, Locale.getDefault().country)

        if(phoneNumber.isNullOrEmpty()){
            phoneNumber = phoneSetting.phoneNumber
        }

        // A number that is still null or empty after the fallback shows the "not assigned" text.
        binding.phoneNumber.text = if(phoneNumber.isNullOrEmpty()){
            binding.root.context.getString(R.string.device_settings_phones_not_assigned)
        }else{
            phoneNumber
        }

            clearText()

        phoneSetting.callEvents.forEach {
            if(it.isEnabled){
                textBuilder.append(notificationLabel(it.type)).append("\n")
            }
        }

        // Each enabled event adds its label plus a newline, so lastIndex > 0 means something was
        // added; the trailing newline is then removed. Example: "Alarm\n" has length 6 and
        // lastIndex 5, so index 5 is deleted, leaving "Alarm". An empty label would give just "\n"
        // with lastIndex 0, and the line would stay hidden.
        if(textBuilder.lastIndex > 0){

            textBuilder.deleteCharAt(textBuilder.length - 1)

            binding.phoneEvents.visibility = View.VISIBLE

            binding.callIcon.visibility = View.VISIBLE

            binding.phoneEvents.text = textBuilder.toString()

            }else{

            binding.callIcon.visibility = View.GONE

            binding.phoneEvents.visibility = View.GONE

        }

            // The same steps as for calls, repeated for SMS events, with the builder reset first.
            clearText()

        phoneSetting.smsEvents.forEach {
            if(it.isEnabled){
                textBuilder.append(notificationLabel(it.type)).append("\n")
            }
        }

        if(textBuilder.lastIndex > 0){

            textBuilder.deleteCharAt(textBuilder.length - 1)

            binding.smsIcon.visibility = View.VISIBLE

            binding.smsEvents.visibility = View.VISIBLE

            binding.smsEvents.text = textBuilder.toString()

        }else{

            binding.smsIcon.visibility = View.GONE

            binding.smsEvents.visibility = View.GONE
        }

    }

    override fun bind(element: Any) {

        (element as ObjectItemWrapper).apply {

            val phoneType = item.name

            binding.phoneType.text = phoneType

            bindPhoneSetting(this.valueItem.value as PhoneSettings)

            // A new listener is created on each bind, capturing the current wrapper and its name,
            // which becomes the number field's hint.
            binding.root.setOnClickListener(PhoneEditorClickListener(this, this@PhoneItemHolder, phoneType))

        }

    }

}
