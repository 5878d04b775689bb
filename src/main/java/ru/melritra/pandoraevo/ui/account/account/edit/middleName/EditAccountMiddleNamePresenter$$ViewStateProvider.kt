package ru.melritra.pandoraevo.ui.account.account.edit.middleName

import app.auth.login.form.DataViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
internal class `EditAccountMiddleNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a fresh view state that Moxy uses to replay commands to the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DataViewState<Any>()
}
