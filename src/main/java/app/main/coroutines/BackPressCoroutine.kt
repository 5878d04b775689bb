/*
 * Suspends the caller for the presenter's retry delay, then clears its pending-update flag.
 */
package app.main.coroutines

import kotlinx.coroutines.delay
import ru.melritra.pandoraevo.ui.main.MainPresenter

suspend fun onBackPress(presenter: MainPresenter) {
    val deadline = presenter.retryDelayMillis
    delay(deadline)
    presenter.hasPendingUpdate = false
}
