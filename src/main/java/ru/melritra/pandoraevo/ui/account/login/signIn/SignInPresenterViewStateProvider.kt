package ru.melritra.pandoraevo.ui.account.login.signIn

import app.feature.signin.LoginViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
open class `SignInPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new LoginViewState on every call; nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = LoginViewState()
}
