/*
 * Makes sure the presenter holds a device, reads that device's asset bundle id from the state
 * store, and rebuilds the viewer and scene when the id differs from promptText.
 */
package app.scene.view

import app.device.model.Device
import app.scene.BundleInfo
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter

class AttachViewCoroutine(private val presenter: VehicleConfiguratorPresenter) {

    suspend operator fun invoke() {
        if (presenter.device == null) {
            presenter.device = (presenter.deviceLoader.execute() as? Result.Success<*>)?.value as Device?
        }

        // With no device, even after loading, the call ends here and promptText is left unchanged.
        val device = presenter.device ?: return

        val bundleInfo = (presenter.stateStore.execute(device.id) as? Result.Success<*>)?.value as BundleInfo?
        val assetBundleId = bundleInfo?.assetStruct?.bundleId

        if (presenter.promptText != assetBundleId) {
            if (!presenter.initialized) {
                with(presenter.viewState) {
                    reCreateViewer()
                    presenter.initScene()
                }
            }
        }

        // A null id is stored as an empty string, so a null id on the next call still differs and
        // can trigger a rebuild.
        presenter.promptText = assetBundleId ?: ""
        presenter.initialized = false
    }
}
