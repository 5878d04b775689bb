/*
 * Hands one camera's transform to the presenter's scene storage as a SaveCameraPositionParam keyed
 * by cameraId, and ignores the storage call's result.
 */
package app.scene.view

import app.asset.usecase.SaveCameraPositionParam
import app.scene.Transform
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter

class SaveCameraPositionCoroutine(
    private val presenter: VehicleConfiguratorPresenter,
    private val cameraId: Long,
    private val cameraState: Transform
) {

    suspend operator fun invoke() {
        presenter.sceneStorage.execute(SaveCameraPositionParam(cameraId, cameraState))
    }
}
