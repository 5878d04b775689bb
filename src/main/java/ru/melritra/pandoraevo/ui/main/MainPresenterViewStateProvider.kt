package ru.melritra.pandoraevo.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy's view state provider of MainPresenter: a new MainViewState for each presenter.
 */
open class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return app.main.coroutines.MainViewState()
    }
}
