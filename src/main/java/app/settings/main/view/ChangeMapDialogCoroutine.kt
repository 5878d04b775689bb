/*
 * Loads the available map providers in the background and turns each into a selectable item, with
 * the current provider checked. It then shows the map-choice dialog.
 */
package app.settings.main.view

import app.settings.model.MapProvider
import app.usecase.base.Result
import app.model.notice.NoticeItem
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter
import kotlinx.coroutines.Dispatchers

/**
 * 主界面-选择地图
 */
class ChangeMapDialogCoroutine(private val my: AppMainSettingsPresenter) {

    suspend fun run() {
        val mapItems = withContext(Dispatchers.Default) {
            val result = my.availableMapTypesSource.value // 可用地图类型
                    .execute()
            // If the source does not return Result.Success, every MapProvider is offered instead,
            // so a failed lookup still lists all providers.
            val items = ((result as? Result.Success)?.value ?: MapProvider.values().asIterable())
            val formatter = my.mapLabels.value
            val current = my.mapProvider
            val list = items.map {
                // The id is the provider ordinal, and the item is checked only when it equals
                // mapProvider.
                NoticeItem(it.ordinal, NoticeItem.NoticeType.PRIMARY, formatter.getMapTitle(it), null, 0, it == current)
            }
            return@withContext list.toList()
        }

        my.viewState.showChangeMapDialog(mapItems)

    }

}
