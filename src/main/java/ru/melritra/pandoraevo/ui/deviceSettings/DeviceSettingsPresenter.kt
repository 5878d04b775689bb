/*
 * Shows a list of device settings and saves them on request. On first attach the view gets the
 * settings passed in, if there are any. saveSettings runs the SettingsSaver with a 30 second limit
 * and maps the outcome to the view: success, a demo-account toast, a PIN prompt, or a send error.
 */
package ru.melritra.pandoraevo.ui.deviceSettings

import app.device.usecase.SavePin
import app.devicesettings.DeviceSettingsView
import app.devicesettings.menu.SettingsSaver
import app.settings.item.Item
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.usecase.base.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.inject
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraNotCorrectPinException
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter
import timber.log.Timber

class DeviceSettingsPresenter(
    @JvmField val deviceId: Long?,
    private val settings: List<Item<*>>?,
    private val saveUseCase: SettingsSaver?,
) : BaseAuthPresenter<DeviceSettingsView>() {
    /**
     * inject returns a Lazy, so SavePin is resolved from Koin only when .value is first read.
     */
    val resultRepository = inject<SavePin>()
    private var saveJob: Job? = null

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    fun saveSettings() {
        // A repeated save cancels the earlier one, so only the latest save reports to the view.
        saveJob?.cancel()

        saveJob = safeLaunch {
            viewState.showSaveSettingsLoading()

            // 30_000 ms is 30 seconds. If the save runs longer, withTimeoutOrNull cancels it and
            // yields null.
            when (val result = withTimeoutOrNull(30_000) {
                saveUseCase?.saveSettings()
            }) {
                is Result.Success -> viewState.showSuccessSettingSend()
                is Result.Failure -> when (result.cause) {
                    is DemoAccountNotAvailableFuncException -> viewState.showError(DemoAccountNotAvailableFuncException(),
                        ToastAlignment.BOTTOM,
                        ToastLength.LONG)
                    is QualeTraNotCorrectPinException-> viewState.askPin()
                    else -> viewState.showErrorSettingSend()
                }
                // Reached on timeout or when saveUseCase is null; the send error is shown then.
                null -> viewState.showErrorSettingSend()
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An empty list is treated like null, and showSettings is not called.
        settings?.takeIf { it.isNotEmpty() }?.let {
            viewState.showSettings(it)
        }

        Timber.d("firstViewAttach")
    }
}
