/*
 * Counts started activities to detect when the app leaves the foreground, and then expires the pin
 * session in the background. Each stop decrements the count. When the count reaches zero, the stop
 * is not a configuration change and the activity is not the pin lock view, any pending expiry job
 * is cancelled and a new one launched. Failures are only logged.
 */
package app.pin.lock

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.pinlock2.PinLockView
import c.a.e.a.pinlock.PinLockClear
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class OpenActivitiesCounter(
        private val setSessionExpiredUseCase: PinLockClear
) : Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities that have been started and not yet stopped; 0 means none is visible.
     */
    private var startedCount = 0
    private var changingConfigurations = false

    private var exitJob: Job? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++

        if (startedCount == 1) {
            val isChangingConfigurations = changingConfigurations
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Recorded before the check, so a rotation, where the activity is stopped and recreated,
        // does not expire the session.
        changingConfigurations = activity.isChangingConfigurations

        startedCount--
        if (startedCount == 0 && !changingConfigurations && activity !is PinLockView) {
            // the last started activity stopped outside the pin screen: expire the session
            exitJob?.cancel()
            exitJob = GlobalScope.launch(LoggingExceptionHandler()) {
                setSessionExpiredUseCase.execute()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    class LoggingExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
