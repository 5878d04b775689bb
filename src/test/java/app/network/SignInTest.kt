/*
 * Walks one account through the authentication life cycle against the cloud. The steps are
 * sign-up, a refused and an accepted sign-in, and an authorised profile read. Then come refusal
 * after the cloud expires its tokens and recovery by refreshing and signing in again. Last, a
 * rebuilt Koin graph still sees the saved login until logout clears it. Sign-in goes through
 * DeviceRepository.fetchDeviceInfo, wrapped by signIn. Each step asserts on the Result subtype it
 * returns: Success, Failure or Failure.AuthorizationFailure.
 */
package app.network

import android.app.Application
import app.account.interactor.IsUserLoggedInUseCase
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.auth.usecase.RefreshAuthToken
import app.data.repository.AuthRepository
import app.data.repository.DeviceRepository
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melritra.network.pon.exception.NetworkSignInException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Wraps fetchDeviceInfo in runBlocking so it can be called as a plain function; only the email
     * and password vary between calls.
     */
    private fun signIn(accounts: DeviceRepository, email: String, password: String) = runBlocking {
        accounts.fetchDeviceInfo(RegisterParam(email, password, false, "en", 180, null, "model", "phone-1", "1.0", 0))
    }

    @Test
    fun signsUpSignsInAndRefreshesTheExpiredToken() = runBlocking {
        val koin = startCloudKoin()
        val email = "driver${System.nanoTime()}@example.com"
        val signUp = koin.get<SignUpUseCase>().execute(ProfileParam("Anna", "Petrova", "", email, "secret", "en"))
        assertTrue(signUp is Result.Success)

        val accounts = koin.get<DeviceRepository>()
        val wrong = signIn(accounts, email, "wrong")
        // The cast throws if this sign-in succeeded, so a wrong password must fail, and with
        // NetworkSignInException as its cause.
        assertTrue((wrong as Result.Failure).cause is NetworkSignInException)
        val session = signIn(accounts, email, "secret")
        assertTrue(session is Result.Success)
        assertTrue((koin.get<IsUserLoggedInUseCase>().execute() as Result.Success).value)
        assertEquals("Anna", (accounts.fetchSettings() as Result.Success).value.firstName)

        // The cloud forgets its tokens: calls are refused until the app gets a new token and signs in again.
        StandInCloud.get().state.expireTokens()
        // After expiry the same call must fail as an AuthorizationFailure, not as some other
        // Failure.
        assertTrue(accounts.fetchSettings() is Result.Failure.AuthorizationFailure)
        assertTrue(koin.get<RefreshAuthToken>().execute() is Result.Success)
        assertTrue(signIn(accounts, email, "secret") is Result.Success)
        assertEquals("Petrova", (accounts.fetchSettings() as Result.Success).value.secondName)

        // The token store outlives the app; signing out empties it, and a call with no token is answered on the phone.
        stopKoin()
        // A second startCloudKoin rebuilds every object. The logged-in answer below can therefore
        // come only from stored state, not from objects left in memory.
        val restarted = startCloudKoin()
        assertTrue((restarted.get<IsUserLoggedInUseCase>().execute() as Result.Success).value)
        restarted.get<AuthRepository>().logout()
        assertFalse((restarted.get<IsUserLoggedInUseCase>().execute() as Result.Success).value)
        // The exact message, method and path included, is asserted, so rewording the no-token
        // error breaks this test.
        assertEquals("No auth token GET /api/users/profile", (restarted.get<DeviceRepository>().fetchSettings() as Result.Failure).message)
    }
}
