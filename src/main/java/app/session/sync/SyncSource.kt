package app.session.sync

import app.scene.QualityLevel
import app.scene.Transform
import vehicle.control.ComponentType

/**
 * getLogs and store are plain calls keyed by a long; the other methods suspend.
 */
interface SyncSource {

    fun getLogs(fileUriString: Long): Transform?

    suspend fun load(): QualityLevel

    suspend fun save(window2: QualityLevel)

    suspend fun saveWithNumber(sessionId: Long, fileEntry: ComponentType, num: Int)

    suspend fun sendCommand(orderType: Long, currentContentType: ComponentType): Int?

    fun store(selectedPosition: Long, fromBundle: Transform)
}
