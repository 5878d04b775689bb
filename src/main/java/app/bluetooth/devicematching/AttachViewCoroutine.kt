package app.bluetooth.devicematching

import app.di.AppModules
import app.device.config.ConnectionType
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class AttachViewCoroutine(private val presenter: DeviceMatchingPresenter) {
    suspend fun run() {
        // Locking on AppModules keeps the unload, load and lookup together against other code
        // locking the same object.
        synchronized(AppModules) {
            val connectionType = presenter.getKoin().get<ConnectionType>()
            if (connectionType == ConnectionType.BLUETOOTH) {
                presenter.connectionUseCase = presenter.getKoin().get()
            } else {
                // swap the dependency modules over to the bluetooth connection
                unloadKoinModules(AppModules.modulesFor(connectionType))
                loadKoinModules(AppModules.modulesFor(ConnectionType.BLUETOOTH))
                presenter.connectionUseCase = presenter.getKoin().get()
            }
        }
        f0.a.a.d.a("startObservingDeviceConnectionState")
        // Earlier children of the view job are cancelled, so only one connection-state observer
        // runs.
        presenter.viewJob.cancelChildren()
        withContext(presenter.viewJob) {
            ObserveDeviceConnectionState(presenter).run()
        }
    }
}
