/*
 * Passes the Boolean input straight to the session source's setEnabled and wraps the Unit it
 * returns in a success; any exception escapes uncaught.
 */
package app.bluetooth.usecase

import app.repository.device.SessionSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class SwitchBluetoothBackgroundModeUseCase(private val deviceServiceSource: SessionSource) :
    UseCaseWithParametersBase<Boolean, Unit>() {

    override suspend fun run(input: Boolean): Result<Unit> =
        Result.Success(deviceServiceSource.setEnabled(input))

}
