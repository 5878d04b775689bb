/*
 * Runs the system and push interactors and the startup checks concurrently, suspending until all
 * three finish; awaitAll fails if any of them throws.
 */
package app.main.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.melritra.pandoraevo.ui.main.MainPresenter

suspend fun CoroutineScope.refreshAllData(presenter: MainPresenter) {
    awaitAll(
        async { presenter.systemInteractor.value.execute() },
        async { presenter.pushInteractor.value.execute() },
        async { presenter.runStartupChecks() }
    )
}
