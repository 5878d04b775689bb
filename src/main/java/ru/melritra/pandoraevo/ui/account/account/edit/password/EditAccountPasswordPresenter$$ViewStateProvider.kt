package ru.melritra.pandoraevo.ui.account.account.edit.password

import account.password.edit.EditAccountPasswordViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
class `EditAccountPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EditAccountPasswordViewState()
}
