/*
 * Finishes the scene photo flow: it sends the photo with show false unless a scene is pending,
 * marks the first-start prompt as shown, then waits 300 ms before switching to the main view.
 */
package app.scene.view

import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.picture.config.PictureData
import kotlinx.coroutines.delay
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter

class SaveScenePhotoAndExitCoroutine(
    private val presenter: VehicleConfiguratorPresenter,
    private val scenePhoto: PictureData
) {

    suspend operator fun invoke() {
        if (!presenter.scenePending) presenter.sendColorUpdate(scenePhoto, show = false)
        presenter.updatePromptModel(KeyState(presenter.firstStartPromptKey, ShowState.WAS_SHOWED))
        delay(300)
        with(presenter.viewState) {
            showMain()
        }
    }
}
