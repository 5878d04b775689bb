/*
 * Builds, on the IO dispatcher, control items for the primary statuses the device does not yet
 * have, then passes them to the presenter's view state.
 */
package app.settings.control

import app.event.display.IdSets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик основных статусов для диалога добавления
 */
class AddMainStatusLoader(private val presenter: AppControlSettingsPresenter) {

	/**
	 * Загрузка
	 */
	suspend fun load() {
		val adapterItems = withContext(Dispatchers.IO) {
			// только статусы, которых ещё нет в основном списке устройства
			val availableIds = mutableListOf<Int>()
			for (statusId in IdSets.primaryIds) {
				// presenter.device must be set before load, or this throws; the order of
				// IdSets.primaryIds is kept in the result.
				if (!presenter.device!!.mainStatusIdList.contains(statusId)) {
					availableIds.add(statusId)
				}
			}
			presenter.permissionMapper.createMainControlItems(availableIds.toIntArray(), presenter.device!!).toList()
		}
		presenter.viewState.showFuelSources(adapterItems)
	}
}
