/*
 * Saves the app sound toggle and copies the new value into soundEnabled only when the store
 * returns Result.Success.
 */
package app.settings.main.view

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeAppSoundEnable(enable: Boolean) {
    val result = setAppSoundEnableSource.value.execute(enable)
    when (result) {
        is Result.Success -> soundEnabled = enable
        else -> Unit
    }
}
