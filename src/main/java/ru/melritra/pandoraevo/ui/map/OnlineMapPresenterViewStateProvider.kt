/*
 * Gives Moxy a new MapViewState to use as the presenter's view state.
 */
package ru.melritra.pandoraevo.ui.map

import app.devicemap.MapViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OnlineMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MapViewState()
}
