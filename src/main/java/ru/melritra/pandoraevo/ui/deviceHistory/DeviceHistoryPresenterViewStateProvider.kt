/*
 * Gives Moxy the view state for DeviceHistoryPresenter; each getViewState call builds a new
 * HistoryViewState over HistoryHolder data.
 */
package ru.melritra.pandoraevo.ui.deviceHistory

import app.devicehistory.HistoryHolder
import app.devicehistory.HistoryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeviceHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return HistoryViewState<HistoryHolder>()
    }
}
