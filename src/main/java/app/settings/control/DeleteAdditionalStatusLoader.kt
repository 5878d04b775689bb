/*
 * Turns the device's current additional statuses into control items on the IO dispatcher, then
 * passes them to the view state.
 */
package app.settings.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик дополнительных статусов (для удаления)
 */
class DeleteAdditionalStatusLoader(private val presenter: AppControlSettingsPresenter) {

	/**
	 * Загрузка
	 */
	suspend fun load() {
		val adapterItems = withContext(Dispatchers.IO) {
			// presenter.device must be set before load, or this throws.
			presenter.permissionMapper.createAdditionalControlItems(presenter.device!!.additionalStatusIdList).toList()
		}
		presenter.viewState.showTemperatureSources(adapterItems)
	}
}
