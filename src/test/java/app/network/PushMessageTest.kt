/*
 * Checks that a data-only push message given to the messaging service ends up as a posted
 * notification. The test signs up and signs in through the Koin graph from startCloudKoin, so a
 * signed-in account exists. It then calls onMessageReceived directly and reads the shadowed
 * NotificationManager. Posting may happen asynchronously, so the check polls for up to ten seconds
 * instead of reading the list once.
 */
package app.network

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.pandoraevo.service.push.firebase.EvoFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    @After
    fun stop() {
        // Each test starts its own Koin context, and Koin refuses to start while one is already
        // running, so it must be stopped after every test.
        stopKoin()
    }

    @Test
    fun aPushMessageBecomesANotificationOnItsTypesChannel() = runBlocking {
        val koin = startCloudKoin()
        // The nanoTime suffix gives each run a fresh address, so the sign-up never meets an
        // address already registered.
        val email = "alarm${System.nanoTime()}@example.com"
        koin.get<SignUpUseCase>().execute(ProfileParam("Olga", "Sokol", "", email, "secret", "en"))
        koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))

        val service = Robolectric.setupService(EvoFirebaseMessagingService::class.java)
        // The payload is data only. The assertions below expect its title and message to become
        // the notification's title and text, and type "2" to select alarm_push_channel.
        service.onMessageReceived(RemoteMessage.Builder("cloud").setData(mapOf("id" to "7", "type" to "2", "title" to "Alarm", "message" to "Door opened")).build())

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms until a notification appears or ten seconds pass. single() then fails
        // if none was posted, and also if more than one was.
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val notification = manager.allNotifications.single()
        assertEquals("Alarm", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Door opened", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("alarm_push_channel", notification.channelId)
    }
}
