/*
 * Runs the sign-in, sign-up, password reset, account editing and PIN jobs through real activities
 * under Robolectric, each test starting on the login screen reached from SplashActivity. The
 * screen field is the activity that type, press, waitFor and the sign-in helpers act on, and a
 * test reassigns it whenever it moves to another activity. Every activity built through open is
 * kept in started, so the PIN test can send them all to the background and bring back the last
 * one. waitFor polls the main looper and, on timeout, reports every text on the current screen.
 */
package app.feature.signin

import app.network.loginScreen
import app.network.nextScreen
import app.network.press
import app.network.signIn
import app.network.signUp
import app.network.type
import app.network.waitFor as waitUntil
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.FragmentActivity
import app.resetpassword.ResetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ru.melritra.pandoraevo.ui.account.login.LoginActivity
import org.robolectric.android.controller.ActivityController
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.account.account.AccountActivity
import ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity
import ru.melritra.pandoraevo.ui.pinLock.PinLockActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** The account jobs, each from the start (App, SplashActivity, login) against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: Activity

    @Before
    fun start() {
        // Goes through open, so the splash and login controllers are both recorded in started.
        screen = loginScreen(::open)
    }

    /**
     * Controllers in the order they were opened; the PIN test stops all of them and restarts the
     * last.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * The intent must name a component, since the class is loaded from its name; setup takes the
     * activity through create, start and resume.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { started += it }.get()

    /**
     * Delegates to the shared helper; the texts of whatever screen is current at timeout become
     * the failure report.
     */
    private fun <T> waitFor(what: () -> T?): T = waitUntil({ texts(screen.window.decorView) }, what)

    private fun type(id: Int, text: String) = screen.type(id, text)

    private fun press(id: Int) = screen.press(id)

    /**
     * Collects the texts of TextViews and their subclasses, depth first and in child order; any
     * other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits for the newest toast with non-empty text, joining a custom toast view's texts with ",
     * " or else taking its plain text.
     */
    private fun toast(): String = waitFor { ShadowToast.getLatestToast()?.let { t -> t.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast() }?.takeIf { it.isNotEmpty() } }

    private fun signIn(email: String, password: String) = signIn(screen, email, password)

    @Test
    fun fieldChecksAndWrongPassword() {
        // An empty login is refused on the device, with the error on the login field.
        signIn("", "x")
        assertEquals(app.getString(R.string.text_error_login_not_valid), screen.findViewById<TextInputLayout>(R.id.inputLayoutLogin).error)
        signIn("nobody@example.com", "")
        assertEquals(app.getString(R.string.text_error_password_is_empty), screen.findViewById<TextInputLayout>(R.id.inputLayoutPassword).error)
        // Only the prefix is compared, because the cloud's reason may follow the sign-in error
        // string.
        signIn("nobody@example.com", "wrong")
        assertTrue(toast().startsWith(app.getString(R.string.text_error_sign_in)))
    }

    /** Signs up from the login screen's button through both pages to the confirmation, then comes back. */
    private fun signUp(email: String) = signUp(screen, email, ::open)

    /** Signs up, then signs in with that account: the login screen hands on to the device list. */
    private fun signUpAndIn(): String {
        // nanoTime keeps each e-mail unique, so tests never collide on one account in the shared
        // cloud.
        val email = "anna${System.nanoTime()}@example.com"
        assertEquals(email, signUp(email))
        signIn(email, "secret1")
        // Succeeds only if the next activity the app starts is the device list.
        assertEquals(deviceList, nextScreen().component!!.className)
        return email
    }

    private val deviceList = "ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity"

    @Test
    fun signsInWithAnAccountMadeBySignUp() {
        signUpAndIn()
    }

    @Test
    fun theDemoButtonSignsInToTheDemoAccount() {
        press(R.id.demo)
        assertEquals(deviceList, nextScreen().component!!.className)
    }

    @Test
    fun resetPasswordSendsTheRequest() {
        // The account is made first, so the reset request names an e-mail the cloud knows.
        val email = "anna${System.nanoTime()}@example.com"
        signUp(email)
        press(R.id.restorePassword)
        type(R.id.inputEmail, email)
        press(R.id.restore)
        // Passes once a ResetPasswordFragment is visible on the current screen.
        waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is ResetPasswordFragment && it.isVisible } }
    }

    /**
     * Each digit indexes the button list by its distance from '0', so "1234" presses one, two,
     * three, four; only digits 0 to 4 have buttons here.
     */
    private fun typePin(pin: String) = pin.forEach {
        press(listOf(R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour)[it - '0'])
    }

    private fun account() {
        screen = open(Intent(app, AccountActivity::class.java))
        // The surname typed by signUp appearing shows that the profile has arrived from the cloud.
        waitFor { screen.findViewById<TextView>(R.id.secondName)?.text?.toString()?.takeIf { it == "Petrova" } }
    }

    @Test
    fun accountShowsTheNamesAndAnEditIsSavedAndShownAgain() {
        signUpAndIn()
        account()
        assertEquals("Anna", screen.findViewById<TextView>(R.id.firstName).text.toString())
        press(R.id.firstNameLayout)
        type(R.id.value, "  Anna   Maria ")
        press(R.id.updateButton)
        assertEquals(app.getString(R.string.text_account_info_success), toast())
        // Reopening the screen reloads the profile, so the check that follows sees the stored name
        // and not the edited field.
        account()
        assertEquals("Anna Maria", screen.findViewById<TextView>(R.id.firstName).text.toString())
    }

    @Test
    fun aNewPasswordIsSavedAndSignsIn() {
        val email = signUpAndIn()
        // signUpAndIn leaves the login activity as screen; it is kept because account() replaces
        // screen.
        val login = screen
        account()
        press(R.id.passwordLayout)
        type(R.id.oldPasswordValue, "secret1")
        type(R.id.newPasswordValue, "secret2")
        type(R.id.repeatNewPasswordValue, "secret2")
        press(R.id.updateButton)
        // Waits for the result toast as the sign that the change has finished; its text is not
        // checked.
        toast()
        screen = login
        signIn(email, "secret2")
        assertEquals(deviceList, nextScreen().component!!.className)
    }

    /** The app settings' PIN switch opens the PIN screen: none yet, so one is made. */
    private fun pinScreen(intent: Intent = Intent(app, PinLockActivity::class.java)) {
        screen = open(intent)
        waitFor { screen.findViewById<View>(R.id.buttonOne) }
    }

    private fun setPin() {
        screen = open(Intent(app, AppSettingsActivity::class.java))
        // Waits until the settings have loaded before toggling the PIN switch.
        waitFor { screen.findViewById<TextView>(R.id.renderQualityValue)?.text?.takeIf { it.isNotEmpty() } }
        press(R.id.pinCheckBox)
        // The switch starts the PIN screen, which becomes the current screen.
        pinScreen(nextScreen())
        typePin("1234")
        press(R.id.buttonNext)
        // The PIN screen finishing itself shows that the PIN was accepted and saved.
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun aPinSetIsAskedForAfterTheBackgroundAndAWrongOneRefused() {
        signUpAndIn()
        setPin()
        account()
        // Pauses and stops every opened activity, as when the app goes to the background.
        started.forEach { it.pause().stop() }
        // About ten and a half seconds of real time pass in the background before the app comes
        // back.
        Thread.sleep(10500)
        // Brings back the most recently opened activity, the account screen.
        started.last().restart().resume()
        pinScreen(nextScreen())
        typePin("4321")
        // After a wrong PIN the PIN screen stays open.
        assertTrue(!screen.isFinishing)
        typePin("1234")
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun signingOutOnThePinScreenReturnsToLogin() {
        signUpAndIn()
        setPin()
        pinScreen()
        // The left button asks in a dialog whether to sign out; its positive button confirms.
        press(R.id.buttonLeft)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
    }
}
