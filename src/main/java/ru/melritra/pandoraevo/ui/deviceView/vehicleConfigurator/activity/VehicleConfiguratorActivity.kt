/*
 * Implements VehicleSelectionView so its presenter can put the model selector or the configurator
 * into fragmentContainer, or close the screen with a toast when no device is chosen. The activity
 * itself only sets up the toolbar, its title and the fade transitions.
 */
package ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity

import android.view.MenuItem
import android.view.View
import app.scene.view.VehicleConfiguratorFragment
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.state.VehicleModelSelectorFragment
import app.vehicleselection.view.VehicleSelectionView
import moxy.ktx.moxyPresenter
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ActivityDevicesBinding
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity

/**
 * The vehicle's 3D view screen: the model selector while the device has no model, else the
 * configurator. The intent's "with_finish_button" is read by the configurator.
 */
class VehicleConfiguratorActivity : BaseAuthPinLockedActivity(), VehicleSelectionView {

    /**
     * Inflated on first use, which getRootView triggers.
     */
    private val binding by lazy { ActivityDevicesBinding.inflate(layoutInflater) }

    /**
     * Moxy keeps the presenter across configuration changes and attaches this activity as its
     * view.
     */
    private val presenter by moxyPresenter { VehicleConfiguratorPresenter() }

    override fun getRootView(): View = binding.root

    override fun initViews() {
        setupToolbar(binding.toolbar.toolbar, true)
        setTitleResource(R.string.vehicle_configurator_title)
    }

    /**
     * Both calls target fragmentContainer, so the selector and the configurator take turns in one
     * slot.
     */
    override fun showVehicleSelection() = replaceFragment(R.id.fragmentContainer, VehicleModelSelectorFragment())

    override fun showVehicleConfigurator() = replaceFragment(R.id.fragmentContainer, VehicleConfiguratorFragment())

    override fun showDeviceNotSelected() {
        showToast(MessageKind.INFO, getString(R.string.text_error_device_not_selected), ToastAlignment.BOTTOM, ToastLength.LONG)
        // Closes right after the toast, since there is no device to show.
        finish()
    }

    override fun setEnterTransition() = overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    override fun setExitTransition() = overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
