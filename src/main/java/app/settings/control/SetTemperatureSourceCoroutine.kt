package app.settings.control

import app.account.param.AccountUpdateParam
import app.model.notice.NoticeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun AppControlSettingsPresenter.setTemperatureSourceCoroutine(
    it: NoticeItem,
) {
    viewState.showUpdateDialog()
    // it.id is used as an index into TemperatureUnit.values(), so an id outside the enum range
    // throws.
    val temperatureType = TemperatureUnit.values()[it.id]
    val useCase = settingsUseCase.value
    val params = AccountUpdateParam(temperatureType = temperatureType)
    // The local account is updated whatever the result of the request
    useCase.execute(params)

    // If account is null this step is skipped, and the account!! reads below then throw.
    account?.temperatureType = temperatureType
    viewState.showLoading()
    // The state is built on IO, and showData below runs back on the caller's context after
    // withContext returns.
    val data = withContext(Dispatchers.IO) {
        AppControlViewState(
            vehicleTitle = titleFormatter.formatEngineType(device!!.engineType),
            authCodeTitle = converter.convert(dbId = controlCode!!),
            vehicleButtonList = controlMapper.createCompactButtons(
                device!!.buttonIdList,
                device!!.engineType
            ).toList(),
            vehicleStatusList = permissionMapper.createVehicleStatusItems(
                device!!.mainStatusIdList,
                account!!,
                device!!
            ).toList(),
            additionalControlStateList = permissionMapper.createAdditionalControlStateItems(
                device!!.additionalStatusIdList, account!!
            ).toList(),
            temperatureUnit = dateFormatter.formatTemperatureUnit(account!!.temperatureType),
            outTemperatureSource = nameFormatter.formatOutTemperatureSource(
                source = device!!.outTemperatureSource
            ),
            measurementSystem = codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
            fuelSource = valueFormatter.getFuelSourceLabel(device!!.fuelSource),
            mileageSource = itemFormatter.formatMileageSource(device!!.mileageSource),
        )
    }
    viewState.showData(data)
}
