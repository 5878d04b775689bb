package ru.melritra.pandoraevo.ui.deviceSettings.menu

import app.devicesettings.menu.DeviceSettingsMenuViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy gets a DeviceSettingsMenuViewState to keep and replay the menu's commands.
 */
class `DeviceSettingsMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        DeviceSettingsMenuViewState<Any>()
}
