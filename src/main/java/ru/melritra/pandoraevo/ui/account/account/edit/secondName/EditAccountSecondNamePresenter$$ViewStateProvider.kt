package ru.melritra.pandoraevo.ui.account.account.edit.secondName

import app.ui.account.secondname.DataViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
class `EditAccountSecondNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DataViewState<Any>()
}
