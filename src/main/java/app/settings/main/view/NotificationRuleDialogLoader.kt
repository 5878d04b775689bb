/*
 * Gathers the notification rule choices and shows them in a dialog through the presenter's view
 * state. load takes the labels and the rule stored in the presenter's settings snapshot, builds
 * one NoticeItem per NotificationRule constant on Dispatchers.Default, then passes the list on.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.notify.settings.NotificationRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal class NotificationRuleDialogLoader(
    private val presenter: AppMainSettingsPresenter,
) {
    suspend fun load() {
        val viewModel = withContext(Dispatchers.Default) {
            val labels = presenter.notificationRuleLabels.value
            // The range 0..1 is used as ordinals into values(), and the when has no else branch,
            // so SHOW_ALL and SHOW_LAST cover every NotificationRule constant.
            val selectedRule = presenter.settingsSnapshot.notificationRule
            (0..1).map { ordinal ->
                when (NotificationRule.values()[ordinal]) {
                    NotificationRule.SHOW_ALL -> NoticeItem(
                        NotificationRule.SHOW_ALL.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_notification_rule_title_all),
                        null, 0,
                        NotificationRule.SHOW_ALL == selectedRule,
                    )

                    NotificationRule.SHOW_LAST -> NoticeItem(
                        NotificationRule.SHOW_LAST.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_notification_rule_title_last),
                        null, 0,
                        NotificationRule.SHOW_LAST == selectedRule,
                    )
                }
            }.toList()
        }
        // Runs on the coroutine's own context once the Dispatchers.Default block has returned the
        // list.
        presenter.viewState.showChangeNotificationRuleDialog(viewModel)
    }
}
