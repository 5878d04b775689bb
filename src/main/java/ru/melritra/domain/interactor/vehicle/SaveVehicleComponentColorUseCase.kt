/*
 * Writes a component's color to the sync source under its device id and component, the counterpart
 * of GetVehicleComponentColorUseCase.
 */
package ru.melritra.domain.interactor.vehicle

import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase
import ru.talrolor.domain.interactor.vehicle.param.SaveVehicleColorParam
import app.session.sync.SyncSource

class SaveVehicleComponentColorUseCase(
    private val cacheSource: SyncSource,
) :
    UseCaseWithParametersBase<SaveVehicleColorParam, Unit>() {

    override suspend fun run(params: SaveVehicleColorParam): Result<Unit> {
        cacheSource.saveWithNumber(params.deviceId, params.component, params.color)
        // Success is returned once saveWithNumber returns; nothing here catches an exception it
        // throws.
        return Result.Success(Unit)
    }
}
