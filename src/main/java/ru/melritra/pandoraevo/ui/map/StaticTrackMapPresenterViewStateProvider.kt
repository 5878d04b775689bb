/*
 * Supplies a new MapViewState each time a view state is requested for the map presenter.
 */
package ru.melritra.pandoraevo.ui.map

import app.devicemap.MapViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StaticTrackMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = MapViewState()
}
