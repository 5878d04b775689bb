/*
 * Supplies a new PinLockSignOutViewState each time Moxy asks for the view state of
 * DeviceSettingsActivityPresenter.
 */
package ru.melritra.pandoraevo.ui.deviceSettings

import app.auth.pinlock.check.PinLockSignOutViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeviceSettingsActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        PinLockSignOutViewState()
}
