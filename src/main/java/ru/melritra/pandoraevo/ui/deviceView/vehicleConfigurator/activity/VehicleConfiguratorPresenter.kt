/*
 * Picks the screen shown on first view attach: it loads the alarm device, then that device's asset
 * bundle by its id, and shows device-not-selected, vehicle selection or the configurator.
 */
package ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity

import app.asset.usecase.GetAssetBundleUseCase
import app.usecase.base.Result
import app.device.usecase.GetAlarmDevices
import app.vehicleselection.view.VehicleSelectionView
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter

class VehicleConfiguratorPresenter : BaseAuthPinLockedPresenter<VehicleSelectionView>() {

    private val authService by inject<GetAlarmDevices>()
    private val vehicleRepository by inject<GetAssetBundleUseCase>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            // A result other than Success is treated the same as having no device.
            val device = (authService.execute() as? Result.Success)?.value

            if (device == null) {
                viewState.showDeviceNotSelected()
                return@safeLaunch
            }

            val bundle = (vehicleRepository.execute(device.id) as? Result.Success<app.scene.BundleInfo>)?.value

            // A failed bundle lookup, a null asset struct, or a null or empty bundle id all lead
            // to vehicle selection.
            if (bundle?.assetStruct?.bundleId.isNullOrEmpty()) {
                viewState.showVehicleSelection()
            } else {
                viewState.showVehicleConfigurator()
            }
        }
    }
}
