/*
 * Supplies the Moxy view state for EditDeviceProfilePresenter by returning a new
 * DeviceListViewState on each call.
 */
package ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile

import app.device.profile.DeviceListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditDeviceProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return DeviceListViewState<Any>()
  }
}
