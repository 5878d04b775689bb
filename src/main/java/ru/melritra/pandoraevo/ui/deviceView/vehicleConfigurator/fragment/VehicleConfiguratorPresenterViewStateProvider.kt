/*
 * Supplies the Moxy view state for VehicleConfiguratorPresenter, returning a new SceneViewState
 * each time one is requested.
 */
package ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment

import app.scene.view.SceneViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VehicleConfiguratorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SceneViewState()
    }
}
