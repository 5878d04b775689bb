/*
 * Reads a vehicle component's saved color from the sync source by device id and component,
 * converting the stored value with colorOf.
 */
package ru.melritra.domain.interactor.vehicle

import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase
import ru.talrolor.domain.interactor.vehicle.param.GetVehicleColorParam
import app.scene.Color2 as Color
import app.session.sync.SyncSource
import shared.core.util.ext.colorOf

class GetVehicleComponentColorUseCase(
    private val cacheSource: SyncSource,
) :
    UseCaseWithParametersBase<GetVehicleColorParam, Color>() {

    override suspend fun run(params: GetVehicleColorParam): Result<Color> {
        // A null from sendCommand skips the colorOf conversion.
        val savedColor = cacheSource.sendCommand(params.deviceId, params.component)
            ?.let { colorOf(it) }
        // If either step yields null, a Common error is returned whose throwable and message share
        // the same text.
        return savedColor?.let { Result.Success(it) }
            ?: Result.Error.Common(Throwable("no such color"), "no such color")
    }
}
