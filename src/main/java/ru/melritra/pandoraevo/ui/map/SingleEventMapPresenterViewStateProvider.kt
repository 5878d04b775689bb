package ru.melritra.pandoraevo.ui.map

import app.devicemap.MapViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy's view state for the single-event map, as for the online and track maps. */
open class `SingleEventMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MapViewState()
}
