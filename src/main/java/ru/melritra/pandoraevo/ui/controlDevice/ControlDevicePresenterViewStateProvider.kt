package ru.melritra.pandoraevo.ui.controlDevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call builds a new ControlViewState; no instance is cached.
 */
open class `ControlDevicePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A factory method to create view state instance for [ControlView].
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return app.controldevice.ControlViewState()
    }
}
