/*
 * Runs as a PresenterTask for the settings menu. It passes the device's PIN to the menu
 * presenter's save-PIN use case and then saves settings, the same order as in SavePinCoroutine.
 */
package app.devicesettings.menu

import app.device.param.SaveDeviceServicePinParam
import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter

class SavePinMenuCoroutine(
    private val presenter: DeviceSettingsMenuPresenter,
    private val deviceId: Long,
    private val pin: String?,
    completion: Continuation<*>?
) : PresenterTask() {
    override suspend fun run() {
        presenter.savePinUseCase.value.execute(
                SaveDeviceServicePinParam(deviceId, pin)
        )
        presenter.saveSettings()
    }
}
