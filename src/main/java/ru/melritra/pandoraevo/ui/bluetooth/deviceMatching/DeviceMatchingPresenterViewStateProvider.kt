/*
 * Gives Moxy the view state for DeviceMatchingPresenter, creating a new MainViewState on every
 * getViewState call.
 */
package ru.melritra.pandoraevo.ui.bluetooth.deviceMatching

import app.bluetooth.devicematching.MainViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeviceMatchingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MainViewState()
}
