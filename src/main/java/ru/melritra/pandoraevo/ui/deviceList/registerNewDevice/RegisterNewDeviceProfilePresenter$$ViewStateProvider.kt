/*
 * Supplies a new RegisterNewDeviceViewState each time Moxy asks for the view state of
 * RegisterNewDeviceProfilePresenter.
 */
package ru.melritra.pandoraevo.ui.deviceList.registerNewDevice

import app.devicelist.register.RegisterNewDeviceViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegisterNewDeviceProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        RegisterNewDeviceViewState()
}
