/*
 * Builds the extended control buttons that can still be added to the device, maps them to detail
 * buttons on the IO dispatcher, and hands them to the view.
 */
package app.settings.control

import app.control.ControlButtonFactory
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

suspend fun AppControlSettingsPresenter.prepareAddControlButtonCoroutine(remoteDeviceProfile: RemoteDeviceProfile, device: DeviceCapabilities) {
    // Because && binds tighter than ||, the filter keeps an id when it is neither 24 nor 25, or
    // when the flag is set. With the flag false, 24 is dropped and other ids stay. The presence
    // check uses the device parameter, while engineType comes from the presenter's own device
    // property through the labelled this.
    val items = withContext(Dispatchers.IO) {
        // Buttons 24 and 25 are only offered when the device feature flag allows them
        ControlButtonFactory.extendedCommandIds.filter { id ->
            id != 24 && id != 25 || remoteDeviceProfile.deviceFeatures.dtcCodesSupport
        }.toIntArray()
            .filterNot { buttonId -> device.buttonIdList.contains(buttonId) }
            .toIntArray()
            .let { buttonIds -> controlMapper.createDetailButtons(buttonIds, this@prepareAddControlButtonCoroutine.device!!.engineType).toList() }
    }

    // Results go to showDistanceSources on the caller's dispatcher.
    val view = viewState as AppControlSettingsView<*>
    view.showDistanceSources(items)
}
