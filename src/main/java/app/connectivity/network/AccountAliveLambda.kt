package app.connectivity.network

import app.logging2.Log.INSTANCE as Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/**
 * Sends an alive request once a minute while the scope is active.
 */
internal suspend fun CoroutineScope.accountAliveLambda(service: PandoraDeviceNetworkService) {
    // Ends on cancellation; delay also throws when cancelled.
    while (isActive) {
        Log.log("PandoraDeviceNetworkService", "send alive")
        val getConnectionUseCase = service.getConnectionUseCase()
        // An exception from fetchAll ends the loop.
        getConnectionUseCase.fetchAll()
        // 60000 ms is 60 s, counted after fetchAll returns.
        delay(60000L)
    }
}
