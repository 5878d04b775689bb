package app.util.extensions

import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationEvent

/** New events with the same types and flags, so editing the copies leaves these unchanged. */
fun Array<GsmNotificationEvent>.copyEvents(): Array<GsmNotificationEvent> =
    Array(size) { GsmNotificationEvent(this[it].type, this[it].isEnabled) }
