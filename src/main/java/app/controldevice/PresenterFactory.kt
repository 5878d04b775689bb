/*
 * Creates a new ControlDevicePresenter on each invoke; the companion holds one shared factory for
 * callers to reuse.
 */
package app.controldevice

import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class PresenterFactory : () -> ControlDevicePresenter {
    override fun invoke(): ControlDevicePresenter {
        return ControlDevicePresenter()
    }

    companion object {
        val instance: PresenterFactory = PresenterFactory()
    }

}
