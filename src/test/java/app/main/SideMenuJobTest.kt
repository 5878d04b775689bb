/*
 * Checks that every row of the control screen's two side menus starts the expected activity.
 * startSignedInWithCar prepares an account with a car, runs SplashActivity and builds MainActivity
 * from the intent it starts. clickEach opens one drawer edge, waits for that edge's menu fragment
 * to be visible, finds each row by its text and clicks it, then compares the class of the activity
 * that was started. The start-edge menu must hold every end-edge entry as well as the account
 * entries.
 */
package app.main

import app.network.nextScreen
import app.network.signedInWithCar
import app.network.waitFor
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.main.deviceaccount.DeviceProfileMenuFragment
import app.device.info.DeviceProfileMenuFragment as DeviceMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, signed in with a car: the control screen's side menu opens each entry's screen. */
@RunWith(RobolectricTestRunner::class)
class SideMenuJobTest {
    private fun startSignedInWithCar(): MainActivity {
        signedInWithCar("Ivan", "Orlov")
        // The splash decides the next screen; only the intent it starts is used.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // MainActivity is built from the splash's own intent, so it gets the extras the splash
        // passed.
        return Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup().get()
    }

    /** The menu row whose text holds [title], once the menu has loaded. */
    private fun row(list: RecyclerView, title: String) = try {
        // The list is measured and laid out again on each try, so rows bound since the last try
        // become children; the 4000-pixel height leaves room for rows below a phone-sized screen.
        waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) }
        }
    } catch (e: AssertionError) {
        // On timeout, the error names the missing row and lists every text on the screen.
        throw AssertionError("no row $title in: " + texts(list.rootView))
    }

    /**
     * Joins a view's texts depth first with spaces; a row matches when this string contains the
     * title, and the first matching row wins.
     */
    private fun texts(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Opens the menu at [edge] and clicks each row named in [screens], checking the screen it opens. */
    private fun clickEach(main: MainActivity, edge: Int, menuClass: Class<*>, list: (androidx.fragment.app.Fragment) -> RecyclerView, screens: Map<String, String>) {
        main.drawerLayout.openDrawer(edge)
        // The menu is looked up only once its fragment is visible after the drawer opens.
        val menu = waitFor { main.supportFragmentManager.fragments.firstOrNull { menuClass.isInstance(it) && it.isVisible } }
        val rows = list(menu)
        // linkedMapOf keeps insertion order, so rows are clicked in the listed order and "Sign
        // out" comes last.
        for ((title, screen) in screens) {
            row(rows, title).performClick()
            // The title is the assertion message, so a failure names the row.
            assertEquals(title, screen, nextScreen().component!!.className)
        }
        // The drawer is closed so that the other edge can be opened next.
        main.drawerLayout.closeDrawer(edge)
    }

    @Test
    fun eachSideMenuEntryOpensItsScreen() {
        val main = startSignedInWithCar()
        val ui = "ru.melritra.pandoraevo.ui."
        val device = linkedMapOf(
            // The car's own row: the device is prepared, then its profile editor opens.
            "My car" to ui + "deviceList.editDeviceProfile.EditDeviceProfileActivity",
            "Device settings" to ui + "deviceSettings.DeviceSettingsActivity",
            "Vehicle configurator" to ui + "deviceView.vehicleConfigurator.activity.VehicleConfiguratorActivity",
            "Control settings" to ui + "app.settings.control.activity.AppControlSettingsActivity",
            "Push notifications" to ui + "app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsActivity")
        clickEach(main, GravityCompat.END, DeviceMenuFragment::class.java, { (it as DeviceMenuFragment).getBinding().recyclerView }, device)
        // Adding the maps keeps the device entries first, then the account entries, in their
        // listed order.
        clickEach(main, GravityCompat.START, DeviceProfileMenuFragment::class.java, { (it as DeviceProfileMenuFragment).binding.recyclerView },
            device + linkedMapOf(
                "Ivan Orlov" to ui + "account.account.AccountActivity",
                "Device list" to ui + "deviceList.DeviceListActivity",
                "App settings" to ui + "app.settings.AppSettingsActivity",
                "About app" to ui + "app.about.AppAboutActivity",
                // Signing out hands over to the sign-in screen.
                "Sign out" to ui + "account.login.LoginActivity"))
    }
}
