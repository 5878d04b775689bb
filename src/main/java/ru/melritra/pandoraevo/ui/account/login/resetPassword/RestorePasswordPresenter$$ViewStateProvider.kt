package ru.melritra.pandoraevo.ui.account.login.resetPassword

import app.ui.restore.RestorePasswordViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
class `RestorePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RestorePasswordViewState()
}
