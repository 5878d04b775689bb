package app.alarm.settings

import app.codec.field.Codec
import app.codec.registry.CodecFactory
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationEvent
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationType

/**
 * The alarm unit's settings table as the field codecs of CodecFactory read and write it: the
 * phones' numbers and their call and SMS flags, one row of flags per notification type.
 */
class AlarmSettingsMapper {
    val store = CodecFactory()

    private val phoneNumbers = store.stringCodec.run { listOf(first, enabledLow, enabledHigh, fourth, fallback) }

    /** True when the table reaches the connection and phone fields (up to byte 1383). */
    fun isTooLarge(bytes: ByteArray): Boolean = bytes.size > 1383

    fun getPhoneNumberByIndex(index: Int): Codec<String> = phoneNumbers[index]

    /** One event a notification type, enabled as the flag of its row. */
    fun buildAlarmFlags(flags: List<Boolean>): Array<GsmNotificationEvent> =
        GsmNotificationType.values().map { GsmNotificationEvent(it, flags[it.ordinal]) }.toTypedArray()

    fun toIndex(type: GsmNotificationType): Int = type.ordinal
}
