/*
 * Saves the background-mode flag and updates backgroundModeEnabled only on success. For a
 * Bluetooth connection, turning the mode off also sends false to serverModeSource.
 */
package app.settings.main.view

import app.device.config.ConnectionType
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeBackgroundMode(enable: Boolean) {
  val connectionType = getKoin().get<ConnectionType>()
  val result = backgroundModeStore.value.execute(enable)

  when (result) {
    is app.usecase.base.Result.Success -> backgroundModeEnabled = enable
    else -> Unit
  }

  when (connectionType) {
    // This runs even when saving failed, and enable is always false here.
    ConnectionType.BLUETOOTH -> if (!enable) serverModeSource.value.execute(enable)

    else -> Unit
  }
}
