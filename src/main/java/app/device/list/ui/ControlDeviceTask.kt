/*
 * Looks up the remote profile whose id matches a list item on the IO dispatcher, then routes the
 * view by it. Alarm-type devices run the presenter's preference, profile-store and repository
 * calls, then show the main screen or vehicle-model selection. Other types get a not-supported
 * message.
 */
package app.device.list.ui

import app.device.config.RemoteDeviceProfile
import app.device.list.DeviceProfileItem
import app.device.model.AlarmType
import app.scene.BundleInfo
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.deviceList.deviceList.DeviceListPresenter

internal class ControlDeviceTask(
    private val presenter: DeviceListPresenter,
    private val device: DeviceProfileItem
) {

    suspend fun control() {
        // If no group holds a matching profile, control returns here with no view change.
        val profile: RemoteDeviceProfile = withContext(Dispatchers.IO) { FindDeviceProfile(presenter, device).find() } ?: return

        if (profile.device.type == AlarmType.ALARM) {
            presenter.lazyPreferences.value.execute()

            val bundleResult = presenter.lazyProfileStore.value.execute(profile.device.id)
            // A success whose value isn't a BundleInfo is treated like a failure and leads to
            // model selection.
            val bundleInfo = if (bundleResult is Result.Success) {
                bundleResult.value as? BundleInfo
            } else null

            // Runs whether or not a bundle was found, before the view is switched.
            presenter.lazyDeviceListRepo.value.execute(profile)
            if (bundleInfo != null) {
                presenter.viewState.showMain()
            } else {
                presenter.viewState.showSelectVehicleModel()
            }
        } else {
            presenter.viewState.showDeviceNotSupportedControl()
        }
    }

    private class FindDeviceProfile(
        private val presenter: DeviceListPresenter,
        private val device: DeviceProfileItem
    ) {

        fun find(): RemoteDeviceProfile? {
            for (deviceProfileGroup in presenter.devices) {
                for (item in deviceProfileGroup.devices) {
                    // The first match across all groups wins; getId() is converted to Long for the
                    // compare.
                    if (item.device.id == device.getId().toLong()) return item
                }
            }
            return null
        }
    }
}
