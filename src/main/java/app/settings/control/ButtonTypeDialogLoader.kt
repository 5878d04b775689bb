/*
 * Lists the button signal types as selectable notice items with localized labels, built on the IO
 * dispatcher, then hands them to the presenter's view state.
 */
package app.settings.control

import app.control.SignalType
import app.model.notice.NoticeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик вариантов типа кнопки управления
 */
class ButtonTypeDialogLoader(private val presenter: AppControlSettingsPresenter) {

	/**
	 * Загрузка
	 */
	suspend fun load() {
		val items = withContext(Dispatchers.IO) {
			// presenter.controlCode must be set before load; it marks which entry is the current
			// one.
			val code = presenter.controlCode!!
			val items = mutableListOf<NoticeItem>()
			// One entry per SignalType constant, in declaration order, each keyed by its ordinal.
			for (type in SignalType.values()) {
				when (type) {
					SignalType.ONLY_COMMAND -> {
						// The last argument is true only for the constant equal to code; with code
						// SOUND, only the SOUND entry gets true.
						items.add(NoticeItem(SignalType.ONLY_COMMAND.ordinal, NoticeItem.NoticeType.PRIMARY,
						                     presenter.converter.context.getString(R.string.text_app_control_button_type_only_command), null, 0, type == code))
					}
					SignalType.SOUND -> {
						items.add(NoticeItem(SignalType.SOUND.ordinal, NoticeItem.NoticeType.PRIMARY,
						                     presenter.converter.context.getString(R.string.text_app_control_button_type_sound), null, 0, type == code))
					}
					SignalType.VIBRATION -> {
						items.add(NoticeItem(SignalType.VIBRATION.ordinal, NoticeItem.NoticeType.PRIMARY,
						                     presenter.converter.context.getString(R.string.text_app_control_button_type_vibration), null, 0, type == code))
					}
					SignalType.SOUND_VIBRATION -> {
						items.add(NoticeItem(SignalType.SOUND_VIBRATION.ordinal, NoticeItem.NoticeType.PRIMARY,
						                     presenter.converter.context.getString(R.string.text_app_control_button_type_sound_vibration), null, 0, type == code))
					}
				}
			}
			items.toList()
		}
		// Runs back on the caller's context once the IO block has finished.
		presenter.viewState.showMainStatuses(items)
	}
}
