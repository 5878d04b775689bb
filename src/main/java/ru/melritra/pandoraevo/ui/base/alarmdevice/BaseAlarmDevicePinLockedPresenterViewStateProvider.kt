/*
 * Supplies PinLockSignOutViewState to Moxy as the view state for
 * BaseAlarmDevicePinLockedPresenter.
 */
package ru.melritra.pandoraevo.ui.base.alarmdevice

import app.auth.pinlock.check.PinLockSignOutViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseAlarmDevicePinLockedPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PinLockSignOutViewState()
    }
}
