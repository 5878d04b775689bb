package app.notify.settings

/**
 * A notification to show: its id, texts, the uri its tap opens, the icon ids (priority, count) and
 * its type, which picks the channel and sound.
 */
class PandoraNotification(
    val id: Int,
    val title: String,
    val message: String,
    val actionUri: String?,
    val priority: Int,
    val count: Int,
    val pandoraNotificationType: PandoraNotificationType
)
