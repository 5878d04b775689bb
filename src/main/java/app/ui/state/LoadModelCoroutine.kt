/*
 * Loads the current device through presenter.sessionService and stores it as
 * presenter.selectedVehicle. It then fills presenter.vehicleModels with the bundle list, looks up
 * the bundle chosen for that device, and has the presenter show the list with that bundle marked.
 * An error or an unexpected type in the device or list result ends the run early, and nothing is
 * shown.
 */
package app.ui.state

import app.asset.usecase.GetAssetBundleUseCase
import app.asset.usecase.GetAssetListUseCase
import app.device.model.Device
import app.device.usecase.GetAlarmDevices
import app.scene.BundleInfo
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceView.vehicleSelector.VehicleModelSelectorPresenter

/**
 * Корутина для загрузки моделей ТС
 */
class LoadModelCoroutine(private val presenter: VehicleModelSelectorPresenter) {
    suspend fun run() {
        val deviceRes = (presenter.sessionService as GetAlarmDevices).execute()
        // The elvis return also covers a Success whose value is not a Device.
        val device = when (deviceRes) {
            is Result.Success -> deviceRes.value as? Device
            is Result.Error -> null
        } ?: return

        presenter.selectedVehicle = device

        // Загружаем модели транспортных средств
        val response = (presenter.deviceStateService as GetAssetListUseCase).execute()
        when (response) {
            is Result.Success -> {
                val models = response.value as? List<BundleInfo> ?: return
                // Clearing before adding replaces the contents in place rather than appending to
                // the previous load.
                presenter.vehicleModels.clear()
                presenter.vehicleModels.addAll(models)

                // Загружаем модель, выбранную для устройства
                val sel = (presenter.vehicleRepository as GetAssetBundleUseCase).execute(device.id)
                // A failed or mistyped lookup leaves selectedModel null, and the list is still
                // shown with a blank selected id.
                presenter.selectedModel = when (sel) {
                    is Result.Success -> sel.value as? BundleInfo
                    is Result.Error -> null
                }

                // Генерируем состояния представления и отображаем модели
                presenter.showVehicleModels(
                    presenter.vehicleModels,
                    presenter.selectedModel?.assetStruct?.bundleId ?: ""
                )
            }

            is Result.Error -> Unit
        }
    }
}
