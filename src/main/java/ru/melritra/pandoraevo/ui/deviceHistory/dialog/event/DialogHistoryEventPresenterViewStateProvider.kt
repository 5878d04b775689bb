/*
 * Gives Moxy a new DialogHistoryEventViewState as the view state for DialogHistoryEventPresenter
 * whenever one is requested.
 */
package ru.melritra.pandoraevo.ui.deviceHistory.dialog.event

import app.devicehistory.view.dialog.DialogHistoryEventViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DialogHistoryEventPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DialogHistoryEventViewState()
}
