package ru.melritra.pandoraevo.ui.account.login.signUp.secondPage

import app.account.signup.secondpage.SignUpSecondViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
class `SecondPageSignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SignUpSecondViewState()
}
