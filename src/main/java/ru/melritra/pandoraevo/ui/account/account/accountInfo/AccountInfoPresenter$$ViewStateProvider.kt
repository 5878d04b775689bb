package ru.melritra.pandoraevo.ui.account.account.accountInfo

import app.account.info.AccountInfoData
import app.account.info.AccountInfoViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by the presenter's name followed by "$$ViewStateProvider".
internal class `AccountInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy replays commands to re-attached views through this fresh view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = AccountInfoViewState<AccountInfoData>()
}
