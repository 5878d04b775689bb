/*
 * Sends the scene photo to the presenter with show set to true, while the exit variant sends it
 * with show false.
 */
package app.scene.view

import app.picture.config.PictureData
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter

class SaveScenePhotoCoroutine(
    private val presenter: VehicleConfiguratorPresenter,
    private val scenePhoto: PictureData
) {

    suspend operator fun invoke() {
        presenter.sendColorUpdate(scenePhoto, show = true)
    }
}
