package app.devicesettings

import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsPresenter

/** The PIN dialog's block for DeviceSettingsPresenter.launch: keeps the PIN, then saves again. */
class SaveSettingsWithPinTask(private val presenter: DeviceSettingsPresenter, private val deviceId: Long, private val pin: String, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = SavePinCoroutine(presenter, deviceId, pin).run()
}
