package ru.melritra.pandoraevo.ui.deviceView.vehicleSelector

import app.ui.state.ItemListState
import app.ui.state.MainViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name, so the name must stay as is.
class `VehicleModelSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Must match MainView<ItemListState>, the view type the presenter is declared with.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MainViewState<ItemListState>()
}
