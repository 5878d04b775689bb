/*
 * Creates the MenuViewState typed to MenuAccountInfo that Moxy uses as the view state for
 * MainAccountProfileMenuPresenter.
 */
package ru.melritra.pandoraevo.ui.main.menu.accountProfile

import app.ui.menu.accountprofile.MenuViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MainAccountProfileMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MenuViewState<app.ui.menu.accountprofile.MenuAccountInfo>()
    }
}
