/*
 * Supplies Moxy with a new DeviceViewState typed to DeviceInfo each time getViewState is called
 * for this presenter.
 */
package ru.melritra.pandoraevo.ui.main.menu.deviceProfile

import app.device.info.DeviceInfo
import app.device.info.DeviceViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainDeviceProfileMenuPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DeviceViewState<DeviceInfo>()

}
