package app.bluetooth

import alarmunit.StandInAlarmUnit
import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.bluetooth.scan2.PairingMode
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.controldevice.ControlDeviceFragment
import app.network.signedInWithCar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.SelectBluetoothDeviceActivity
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, signed in with a car, on the Bluetooth scan screen: its manual option shows the steps that put the unit into pairing mode; a unit of no car of the account joins the Bluetooth group. */
@RunWith(RobolectricTestRunner::class)
class ScanScreenJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = KoinContextHandler.get().get<BluetoothAdapter>()

    @After
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    private fun <A : Activity> open(type: Class<A>): A {
        // The scan screen's location-permission request (no component) may come first: it is no screen.
        val intent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The control screen's device icon opens the device list. */
    private fun deviceList(main: MainActivity): DeviceListActivity {
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }
            .binding.selectDeviceIcon.performClick()
        return open(DeviceListActivity::class.java)
    }

    /** Signed in with a car, Bluetooth LE on (location on, not yet allowed to the app, so no scan runs): the device list's add button, then "Bluetooth device". */
    private fun scanScreen(): SelectBluetoothDeviceActivity {
        signedInWithCar("Ivan", "Orlov")
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val list = deviceList(open(MainActivity::class.java))
        waitFor { list.findViewById<View>(R.id.addNewDevice).takeIf { it.isShown } }.performClick()
        list.findViewById<View>(R.id.addBleDevice).performClick()
        return open(SelectBluetoothDeviceActivity::class.java)
    }

    @Test
    fun theManualOptionShowsThePairingSteps() {
        scanScreen().findViewById<View>(R.id.scanInfo).performClick()
        val manual = open(ScanBluetoothDeviceManualActivity::class.java)
        assertTrue(app.getString(R.string.scan_bluetooth_device_manual_title) in texts(manual.window.decorView))
        // The two animations, each with its instruction, and the tinted image of the scan window with the last one.
        val steps = waitFor { manual.findViewById<View>(R.id.contentView).findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 8 } }
        steps.measure(0, 0)
        steps.layout(0, 0, 1080, 20000)
        val shown = texts(steps)
        for (message in listOf(R.string.text_mobile_manual_ble_connection_signal_message_1, R.string.text_mobile_manual_ble_connection_signal_message_2,
                R.string.text_mobile_manual_ble_connection_signal_message_3)) {
            assertTrue(shown.toString(), app.getString(message) in shown)
        }
    }

    @Test
    fun aUnitOfNoCarJoinsTheBluetoothGroup() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val scan = scanScreen()
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:55", "1111")
        unit.id = 424242
        unit.mode = PairingMode.PAIRING
        unit.advertise(adapter)
        waitFor { scan.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }.performClick()
        // Bonded, but no car of the account has the unit's id: the app offers to add it to the Bluetooth devices.
        dialog(app.getString(R.string.device_bluetooth_matching_failed_add_to_bluetooth_message)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialog("paired and ready").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The device list shows it beside the car.
        val list = deviceList(open(MainActivity::class.java))
        waitFor { texts(list.window.decorView).takeIf { unit.device.name in it && "My car" in it } }
    }

    private fun dialog(text: String) = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && text in message(it) } }
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
}
