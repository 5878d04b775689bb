/*
 * Creates the MenuViewState typed to DeviceProfileData that Moxy uses as the view state for
 * MainDeviceAccountProfileMenuPresenter.
 */
package ru.melritra.pandoraevo.ui.main.menu.deviceAccountProfile

import app.main.deviceaccount.MenuViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MainDeviceAccountProfileMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MenuViewState<app.main.deviceaccount.DeviceProfileData>()
    }
}
