/*
 * Applies a measurement system chosen in a dialog to the account and sends the update through the
 * settings use case. It then rebuilds the screen from the presenter's state on the default
 * dispatcher.
 */
package app.settings.control

import ru.talrolor.domain.model.MeasurementSystem
import app.account.param.AccountUpdateParam
import app.model.notice.NoticeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Корутин для обновления источника расстояния.
 */
internal class SetDistanceSourceCoroutine(
    private val presenter: AppControlSettingsPresenter,
    private val dialogResult: NoticeItem
) {
    suspend fun run() {
        presenter.viewState.showUpdateDialog()

        val index = dialogResult.id
        // The dialog id is used as an ordinal into MeasurementSystem, so it must be within 0 until
        // values().size, or the lookup throws.
        val distanceSource = MeasurementSystem.values()[index]
        // Only the measurement system argument carries a value; the other fields passed are null,
        // and the last one is 0.
        val param = AccountUpdateParam(null, null, null, null, null, null, null, null, distanceSource, 0)

        val result = presenter.settingsUseCase.execute(param)

        // Локальный аккаунт обновляется независимо от результата запроса
        presenter.account?.measurementSystemType = distanceSource
        presenter.viewState.showLoading()

        val viewModel = withContext(Dispatchers.Default) {
            DistanceSourceStateLoader(presenter).load()
        }
        presenter.viewState.showData(viewModel)
    }
}
