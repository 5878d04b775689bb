package app.notify.settings

/** The kinds of notification: by channel (default, event, alarm event), and errors. */
enum class PandoraNotificationType { DEFAULT, EVENT, ALARM_EVENT, ERROR }
