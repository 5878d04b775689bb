/*
 * Finds the history event that matches a selected item and passes it to the history use case with
 * the device id. The event info dialog opens only when that call succeeds.
 */
package app.devicehistory

import app.cache.param.CacheDeviceEventHistoryParam
import app.history.item.BaseHistoryItem
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter

class PrepareInfoDialogCoroutine(
    private val presenter: DeviceHistoryPresenter,
    private val deviceId: Long,
    private val item: BaseHistoryItem
) {
    suspend fun run() {
        val event = withContext(Dispatchers.IO) {
            // A match needs both the id, widened to Long, and the timestamp millis to be equal.
            // The list's monitor is held during the search, so code that also locks it can't
            // change it meanwhile.
            synchronized(presenter.historyItems) { presenter.historyItems.find { it.id == item.id.toLong() && it.timestamp.time == item.time.time } }
        } ?: return
        val result = presenter.historyUseCase.execute(
            CacheDeviceEventHistoryParam(deviceId, event)
        )
        if (result is Result.Success<*>) {
            presenter.viewState.showEventInfoDialog()
        }
    }
}
