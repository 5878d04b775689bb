package app.render.di

import com.google.android.filament.Engine
import kotlinx.coroutines.CoroutineScope

/** Run on the main thread once a stale scene's parts are destroyed: waits for the engine to finish with them. */
class ControlDeviceView(private val engine: Engine, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.flushAndWait()
    }
}
