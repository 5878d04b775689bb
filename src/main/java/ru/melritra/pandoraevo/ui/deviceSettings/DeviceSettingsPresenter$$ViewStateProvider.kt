/*
 * Supplies a new DeviceSettingsViewState each time Moxy asks for the view state of
 * DeviceSettingsPresenter.
 */
package ru.melritra.pandoraevo.ui.deviceSettings

import app.devicesettings.DeviceSettingsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeviceSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        DeviceSettingsViewState()
}
