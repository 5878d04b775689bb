package ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity

import app.vehicleselection.view.VehicleSelectionViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name, so the name must stay as is.
class `VehicleConfiguratorPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Must produce a state for VehicleSelectionView, the view type the presenter is declared with.
     */
    override fun getViewState(): MvpViewState<out MvpView> = VehicleSelectionViewState()
}
