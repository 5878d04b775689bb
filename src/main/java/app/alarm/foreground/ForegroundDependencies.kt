/*
 * Builds two values lazily from Koin and then reuses them: a ForegroundChannels bound to the app
 * Context, which checks for and creates notification channels, and the intent that notifications
 * open.
 */
package app.alarm.foreground

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * What a foreground service's notification needs: its channel and the screen it opens (the app's
 * launcher activity).
 */
object ForegroundDependencies : KoinComponent {
    val coreService: Lazy<ForegroundChannels> = lazy { ForegroundChannels(get()) }
    val foregroundIntent: Lazy<Intent> = lazy {
        val context: Context = get()
        // A package without a launch activity gets an empty Intent, so the value is never null.
        context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
    }
}

class ForegroundChannels(private val context: Context) {
    /**
     * The manager is looked up again on each access, not stored.
     */
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @RequiresApi(Build.VERSION_CODES.O)
    fun hasChannel(id: String): Boolean = manager.getNotificationChannel(id) != null

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(
        name: String, id: String, importance: Int, needBadge: Boolean, needBubble: Boolean, color: Int, lightColor: Int
    ) {
        manager.createNotificationChannel(NotificationChannel(id, name, importance).apply {
            setShowBadge(needBadge)
            // Bubbles exist only from Android Q on, so older versions skip this setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setAllowBubbles(needBubble)
            // A lightColor of 0 leaves lights off; any other value turns them on in that color.
            lightColor.takeIf { it != 0 }?.let { enableLights(true); this.lightColor = it }
            description = name
            ContextCompat.getColor(context, color)
        })
    }
}
