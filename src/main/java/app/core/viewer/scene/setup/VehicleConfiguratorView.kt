package app.core.viewer.scene.setup

import app.asset.filament.MaterialEntityProvider
import app.asset.filament.RenderResourceFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import java.nio.ByteBuffer

/** Run on the main thread: makes the ground's material from its file and the ground entity that shows it. */
class VehicleConfiguratorView(
    private val scope: Scope,
    private val materialBuffer: ByteBuffer,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend CoroutineScope.() -> Int {
    override suspend fun invoke(coroutineScope: CoroutineScope): Int {
        val material = scope.get<RenderResourceFactory>().createMaterial(materialBuffer)
        return scope.get<MaterialEntityProvider>().entityOf(material)
    }
}
