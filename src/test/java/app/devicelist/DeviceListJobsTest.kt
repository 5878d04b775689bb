package app.devicelist

import app.network.loginScreen
import app.network.nextScreen
import app.network.openScreen
import app.network.poll
import app.network.press
import app.network.signIn
import app.network.signUp
import app.network.type
import app.network.waitFor as waitUntil
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.pin.dialog.ItemListDialogFragment
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.junit.Assert.assertArrayEquals
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import app.onboarding.state.ShowState
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import ru.talrolor.domain.interactor.prompt.PromptKeyHandler
import app.device.list.ui.DeviceListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** The device list jobs from the start (App, SplashActivity, signed in) against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
class DeviceListJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: Activity

    @Before
    fun start() {
        screen = loginScreen()
    }

    private fun <T> waitFor(what: () -> T?): T = waitUntil({ texts(screen.window.decorView) }, what)

    private fun type(id: Int, text: String) = screen.type(id, text)
    private fun press(id: Int) = screen.press(id)

    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is android.widget.EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val shown get() = texts(screen.window.decorView)

    /** Signs up and in from the login screen; the device list opens. */
    private fun signIn() {
        val email = "anna${System.nanoTime()}@example.com"
        signUp(screen, email)
        signIn(screen, email, "secret1")
        screen = openScreen(nextScreen())
        assertEquals(DeviceListActivity::class.java, screen.javaClass)
        waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is DeviceListFragment && it.isVisible } }
        // the first-start prompt is read and closed
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "My devices".takeIf { it in shown } }
    }

    /** Registers a device through the list's add button and the register form. */
    private fun register(name: String, number: String) {
        press(R.id.addNewDevice)
        press(R.id.addNetworkDevice)
        waitFor { screen.findViewById<View>(R.id.inputLayoutLogin) }
        type(R.id.inputName, name)
        type(R.id.inputLogin, number)
        type(R.id.inputPassword, "1234")
        press(R.id.register)
        refreshed(name)
    }

    /** Pulls the list down (again while the cloud is slow) until it shows the text. */
    private fun refreshed(text: String) = waitFor {
        list().onRefresh()
        poll(20) { text.takeIf { it in shown } }
    }

    private fun list() = waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is DeviceListFragment && it.isVisible } as DeviceListFragment? }

    /** Signs in, registers a car and opens its profile editor from the list's edit button. */
    private fun openEditor(name: String, number: String) {
        signIn()
        register(name, number)
        press(R.id.edit)
        screen = openScreen(nextScreen())
        waitFor { screen.findViewById<TextView>(R.id.deviceNameValue).text.toString().takeIf { it == name } }
    }

    /**
     * Opens the photo sources from the profile editor's pencil, picks the one at [source], answers
     * the system's intent with [answer] and hands the picker's result back to the editor; gives the
     * photo's address in the cloud.
     */
    private fun uploadedPhoto(source: Int, answer: Intent): String {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        press(R.id.editIcon)
        val editor = screen as EditDeviceProfileActivity
        val sources = waitFor { (editor.deleteDialog as? ItemListDialogFragment)?.takeIf { it.binding != null } }
        sources.onItemClick(source, sources.binding.recyclerView, sources.items[source])
        val pick = nextScreen()
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
        shadowOf(editor).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return waitFor { runBlocking { (KoinContextHandler.get().get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>).value[0].photoUrl.takeIf { "avatars" in it } } }
    }

    @Test
    fun theListShowsTheRegisteredDevicesInTheirGroup() {
        // the toolbar finds its title view at the first title it is given, with no failed lookup
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try { signIn() } finally { System.setErr(stderr) }
        assertFalse(errors.toString(), "enableMarquee" in errors.toString())
        // the tip closed with OK is kept as shown, so the list does not show it again
        waitFor { runBlocking { (KoinContextHandler.get().get<PromptKeyHandler>().execute("PROMPT_DEVICE_LIST_FIRST_START11") as Result.Success).value.state.takeIf { it == ShowState.WAS_SHOWED } } }
        press(R.id.addNewDevice)
        press(R.id.addNetworkDevice)
        type(R.id.inputName, "Blue car")
        type(R.id.inputPassword, "1234")
        press(R.id.register)
        assertEquals(app.getString(R.string.text_error_device_login_not_valid), screen.findViewById<TextInputLayout>(R.id.inputLayoutLogin).error)
        type(R.id.inputLogin, "7001${System.nanoTime() % 100000}")
        press(R.id.register)
        refreshed("Blue car")
        register("Red car", "7002${System.nanoTime() % 100000}")
        assertTrue(shown.toString(), shown.containsAll(listOf("My devices", "Blue car", "Red car")))
        // the group folds its devices away and opens again
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        rows.getChildAt(0).performClick()
        waitFor { shown.takeIf { "My devices" in it && "Blue car" !in it && "Red car" !in it } }
        rows.getChildAt(0).performClick()
        waitFor { shown.takeIf { it.containsAll(listOf("Blue car", "Red car")) } }
        // a second tap that comes before the list is laid out again is let go
        rows.getChildAt(0).performClick()
        rows.getChildAt(0).performClick()
        waitFor { shown.takeIf { "My devices" in it && "Blue car" !in it && "Red car" !in it } }
    }

    @Test
    fun aProfileEditIsSavedAndDeleteRemovesTheDevice() {
        openEditor("Green car", "7003${System.nanoTime() % 100000}")
        press(R.id.deviceNameLayout)
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        rename.findViewById<TextView>(R.id.value)!!.text = "Grey car"
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.findViewById<TextView>(R.id.deviceNameValue).text.toString().takeIf { it == "Grey car" } }
        // A photo picked from the gallery (a content: Uri) goes to the cloud and shows as the car's photo.
        val editor = screen as EditDeviceProfileActivity
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(picked, photo.inputStream())
        assertArrayEquals(photo, URL(uploadedPhoto(1, Intent().setData(picked))).readBytes()) // Choose a file
        // the icon leaves its placeholder for the cloud's copy (the host's bitmaps say where they came from)
        waitFor { (editor.findViewById<ImageView>(R.id.deviceIcon).drawable as? BitmapDrawable)?.let { shadowOf(it.bitmap).description }?.takeIf { "compressed as JPEG" in it } }
        press(R.id.deleteDevice)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { screen.isFinishing.takeIf { it } ?: shadowOf(app).nextStartedActivity?.let { true } }
        screen = openScreen(Intent(app, DeviceListActivity::class.java))
        waitFor { shown.takeIf { "My devices" in it } }
        assertFalse("Grey car" in shown)
    }

    /** The camera, asked with no output file, answers with its photo as a bitmap in "data"; that photo reaches the cloud too. */
    @Test
    fun aPhotoFromTheCameraGoesToTheCloud() {
        openEditor("Black car", "7004${System.nanoTime() % 100000}")
        val photo = Bitmap.createBitmap(24, 18, Bitmap.Config.ARGB_8888)
        val sent = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        assertArrayEquals(sent, URL(uploadedPhoto(0, Intent().putExtra("data", photo))).readBytes()) // Camera
    }

    /** Cancelling the storage rationale ends the request: once access is given, the next tap on the pencil opens the photo sources. */
    @Test
    fun theRationaleCancelledThePencilAsksAgain() {
        openEditor("White car", "7005${System.nanoTime() % 100000}")
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        press(R.id.editIcon)
        openScreen(nextScreen()) // the permission library's own screen, which asks for the rationale
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        poll(1) { null }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        press(R.id.editIcon)
        waitFor { ((screen as EditDeviceProfileActivity).deleteDialog as? ItemListDialogFragment)?.takeIf { it.binding != null } }
    }
}
