package app.ui.state

import app.asset.usecase.SetCurrentBundleParam
import app.asset.usecase.SetCurrentBundleUseCase
import app.device.model.Device
import app.usecase.base.Result
import app.vehicle.preview2.VehicleModelPreviewItem
import ru.melritra.pandoraevo.ui.deviceView.vehicleSelector.VehicleModelSelectorPresenter

/**
 * Корутина для выбора модели транспортного средства
 */
class SelectModelCoroutine(
    private val presenter: VehicleModelSelectorPresenter,
    private val device: Device,
    private val targetModel: VehicleModelPreviewItem
) {
    /**
     * The model must already be in vehicleModels. An unknown identifier ends here without any
     * request.
     */
    suspend fun run() {
        // Находим полную информацию о выбранной модели
        val model = presenter.vehicleModels.firstOrNull { item ->
            item.assetStruct.bundleId == targetModel.identifier
        } ?: return

        // Пытаемся установить модель для устройства
        val res = (presenter.deviceRepository as SetCurrentBundleUseCase)
            .execute(SetCurrentBundleParam(device.id, model))

        // On error, selection, list and screen stay as they were. State changes only after the
        // bundle is set. The list is rebuilt before asking for the engine type.
        if (res is Result.Success) {
            // Сохраняем выбранную модель
            presenter.selectedModel = model
            // Обновляем список моделей с новой выбранной
            presenter.showVehicleModels(
                presenter.vehicleModels,
                model.assetStruct.bundleId
            )
            // Переходим к выбору типа двигателя
            presenter.viewState.askEngineType()
        }
    }
}
