/*
 * Changes the account's temperature unit, then rebuilds the settings screen data on the IO
 * dispatcher and shows it. The update dialog appears before the request, and the loading state
 * appears after it while the data is built.
 */
package app.settings.control

import app.account.param.AccountUpdateParam
import app.model.notice.NoticeItem
import ru.talrolor.domain.model.TemperatureUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun AppControlSettingsPresenter.setTemperatureSourceCoroutine(
    it: NoticeItem,
) {
    viewState.showUpdateDialog()
    // The id indexes TemperatureUnit's declaration order, so an id beyond its entries throws.
    val temperatureType = TemperatureUnit.values()[it.id]
    val useCase = settingsUseCase
    // Only the temperature field is given a value; every other field is null except the last one,
    // which is 0.
    val params = AccountUpdateParam(null, null, null, null, null, null, null, temperatureType, null, 0)
    // The local account is updated whatever the result of the request
    useCase.execute(params)

    // With a null account nothing is stored, and the later account!! calls throw.
    account?.temperatureType = temperatureType
    viewState.showLoading()
    val data = withContext(Dispatchers.IO) {
        // Device and account are both read from the presenter, so the unit label reflects the
        // value just assigned to account.
        AppControlSettingsData(
            titleFormatter.formatEngineType(device!!.engineType),
            converter.getSignalTypeLabel(controlCode!!),
            controlMapper.createCompactButtons(
                device!!.buttonIdList,
                device!!.engineType
            ).toList(),
            permissionMapper.createVehicleStatusItems(
                device!!.mainStatusIdList,
                account!!,
                device!!
            ).toList(),
            permissionMapper.createAdditionalControlStateItems(
                device!!.additionalStatusIdList, account!!
            ).toList(),
            dateFormatter.formatTemperatureUnit(account!!.temperatureType),
            nameFormatter.formatOutTemperatureSource(
                device!!.outTemperatureSource
            ),
            codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
            valueFormatter.getFuelSourceLabel(device!!.fuelSource),
            itemFormatter.formatMileageSource(device!!.mileageSource),
        )
    }
    viewState.showData(data)
}
