/*
 * Checks that a new push token given to the messaging service reaches the cloud for the signed-in
 * phone, and is then marked as sent in the session. After signing up and signing in, the test
 * calls onNewToken. It then polls two things together: the token that StandInCloud's state holds
 * for this email and mobile id, and the validity flag of the token stored in SessionState.
 */
package app.network

import android.app.Application
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import app.session.state.SessionState
import app.usecase.base.Result
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melritra.pandoraevo.service.push.firebase.EvoFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aNewPushTokenReachesTheCloudForThisPhone() = runBlocking {
        val koin = startCloudKoin()
        val email = "push${System.nanoTime()}@example.com"
        koin.get<SignUpUseCase>().execute(ProfileParam("Ivan", "Orlov", "", email, "secret", "en"))
        val signIn = koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
        // Everything after this needs a signed-in session, so a failure here points at sign-in
        // rather than the push path.
        assertTrue(signIn is Result.Success)

        // The push host hands the messaging service a new token; the cloud keeps it under the phone's id, made once and kept.
        Robolectric.setupService(EvoFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        val session = koin.get<SessionState>()
        // Re-evaluated on each poll. It yields null while the session has no mobile id yet or the
        // cloud holds no token for this email and id.
        val sent = { (session.getMobileId() as? Result.Success)?.value?.let { StandInCloud.get().state.mobileToken(email, it) } }
        val deadline = System.currentTimeMillis() + 10_000
        // Keeps waiting while the cloud has nothing or the stored token still counts as valid, for
        // at most ten seconds. The cast assumes getPushToken succeeds once a token has been given.
        while ((sent() == null || (session.getPushToken() as Result.Success).value.isValid) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("fcm-token-1", sent())
        // Once the cloud has it, the stored token is marked as sent.
        assertFalse((session.getPushToken() as Result.Success).value.isValid)
    }
}
