/*
 * Caches the selected device's id under the "DEVICE_ID_EXTRA" key and opens the edit screen only
 * when that cache call succeeds.
 */
package app.device.list.ui

import app.cache.param2.CacheLongParam
import app.device.list.DeviceProfileItem
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceList.deviceList.DeviceListPresenter

internal class PrepareEditDeviceTask(
    private val presenter: DeviceListPresenter,
    private val device: DeviceProfileItem
) {

    suspend fun prepare() {
        val cached =
            presenter.lazyDeviceCache.value.execute(CacheLongParam("DEVICE_ID_EXTRA", device.getId().toLong()))
        // Any non-success result leaves the view unchanged, with no error shown.
        if (cached is Result.Success) {
            presenter.viewState.showEditDevice()
        }
    }
}
