/*
 * Sends the set of checked toggle ids for the current device to the repository. The view's update
 * dialog is then hidden and success or the failure cause is reported.
 */
package app.velrovia

import app.usecase.base.Result
import app.device.param.DeviceEventListParam
import app.list.model.ListItem
import app.settings.main.item.SettingToggleItem
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter
import kotlinx.coroutines.Dispatchers

/**
 * 报警设置
 */
class VelroViaStartUpdateCoroutine(private val my: AppDeviceVelroViaSettingsPresenter, private val list: List<ListItem>) {

    suspend fun run() {
        // Without settings, the method returns at once, with no request and no view change.
        val device = my.settings ?: return
        val enabledIds = withContext(Dispatchers.Default) {
            // Only checked SettingToggleItem ids are kept. For example, toggles 3 (on) and 5 (off)
            // give [3].
            list.mapNotNull { if (it is SettingToggleItem && it.checked) it.id else null }
        }
        // An empty array is still sent when nothing is checked.
        when (val result = my.velroViaRepository.value.execute(
                DeviceEventListParam(device.id, enabledIds.toIntArray())
        )) {
            is Result.Success -> {
                // The dialog is hidden before either outcome is reported.
                my.viewState.hideUpdateDialog()
                my.viewState.showUpdateSuccess()
            }
            is Result.Failure -> {
                my.viewState.hideUpdateDialog().also {
                    my.viewState.showUpdateError(result.cause)
                }
            }
        }
    }

}
