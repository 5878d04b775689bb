/*
 * Sends the device's service PIN, which may be null, to the result repository. Once that call
 * returns, the presenter saves its settings.
 */
package app.devicesettings

import app.device.param.SaveDeviceServicePinParam
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsPresenter

class SavePinCoroutine(
        private val presenter: DeviceSettingsPresenter,
        private val deviceId: Long,
        private val pin: String?
) {
    suspend fun run() {
        presenter.resultRepository.value.execute(
                SaveDeviceServicePinParam(deviceId, pin)
        )
        presenter.saveSettings()
    }
}
