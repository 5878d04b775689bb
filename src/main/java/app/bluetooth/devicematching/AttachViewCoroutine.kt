/*
 * Makes the Koin graph serve the Bluetooth connection type and takes the unbind client from it. It
 * then restarts connection-state observation inside the presenter's view job. The module swap and
 * the client lookup run under the shared AppModules2 mutex, so no other holder of that lock swaps
 * modules at the same time.
 */
package app.bluetooth.devicematching

import app.di.AppModules2
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import app.device.config.ConnectionType
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class AttachViewCoroutine(private val presenter: DeviceMatchingPresenter) {
    suspend fun run() {
        AppModules2.mutex.withLock {
            val connectionType = presenter.getKoin().get<ConnectionType>()
            if (connectionType == ConnectionType.BLUETOOTH) {
                presenter.unbindDeviceClient = presenter.getKoin().get()
            } else {
                // swap the dependency modules over to the bluetooth connection
                unloadKoinModules((AppModules2.Companion).forConnectionType(connectionType))
                loadKoinModules((AppModules2.Companion).forConnectionType(ConnectionType.BLUETOOTH))
                presenter.unbindDeviceClient = presenter.getKoin().get()
            }
        }
        Timber.d("startObservingDeviceConnectionState")
        // Cancelling earlier children first leaves a single observer running in viewJob.
        presenter.viewJob.cancelChildren()
        withContext(presenter.viewJob) {
            ObserveDeviceConnectionState(presenter)()
        }
    }
}
