package app.devicesettings.menu

import app.device.param.SaveDeviceServicePinParam
import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter

class SavePinMenuCoroutine(
    private val presenter: DeviceSettingsMenuPresenter,
    private val deviceId: Long,
    private val pin: String?
) {
    suspend fun run() {
        presenter.updatesUseCase.value.execute(
                SaveDeviceServicePinParam(serverId = deviceId, pin = pin)
        )
        // Settings are saved only after the pin request returns. Its result is not checked.
        presenter.saveSettings()
    }
}
