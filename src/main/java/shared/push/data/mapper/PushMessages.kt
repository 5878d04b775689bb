package shared.push.data.mapper

import android.content.Context
import app.notify.settings.PandoraNotification
import app.notify.settings.PandoraNotificationType
import app.notify.settings.VendorNotification
import app.notify.settings.VendorNotificationType
import ru.melritra.pandoraevo.R

/**
 * A push message's data as the push service hands it over: id, type (the ordinal of
 * VendorNotificationType), title, message and action_uri. A missing or unknown type is DEFAULT.
 */
fun Map<String, String>.getAuthPushMessage(): VendorNotification = VendorNotification(
    get("id")?.toIntOrNull() ?: 0,
    VendorNotificationType.values().getOrElse(get("type")?.toIntOrNull() ?: 0) { VendorNotificationType.DEFAULT },
    get("title").orEmpty(),
    get("message").orEmpty(),
    0,
    0,
    get("action_uri").orEmpty(),
)

/** The notification to show for a push message: the app's icon, and its name when untitled. */
fun toPushNotification(context: Context, message: VendorNotification): PandoraNotification {
    message.priority = R.drawable.ic_app_logo
    message.count = R.drawable.ic_app_logo
    return PandoraNotification(
        message.id,
        message.title.ifEmpty { context.getString(R.string.app_name) },
        message.message,
        message.actionUri,
        message.priority,
        message.count,
        when (message.vendorNotificationType) {
            VendorNotificationType.DEFAULT -> PandoraNotificationType.DEFAULT
            VendorNotificationType.EVENTS -> PandoraNotificationType.EVENT
            VendorNotificationType.ALARM_EVENTS -> PandoraNotificationType.ALARM_EVENT
        },
    )
}
