package app.bluetooth

import alarmunit.StandInAlarmUnit
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.scan2.PairingMode
import app.device.bluetooth.BluetoothFeatures
import app.network.addCar
import app.network.bindConnectionServices
import app.network.nextScreen
import app.network.settle
import app.network.signedIn
import app.network.waitFor
import app.device.config.ConnectionType
import app.device.config.DeviceCapabilities
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import app.data.repository.MediaRepository
import app.repository.device.StorageSource
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.SelectBluetoothDeviceActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, signed in with a car: a scan finds the stand-in unit, bonds with it and matches it to the car. */
@RunWith(RobolectricTestRunner::class)
class BluetoothPairingJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    @After
    fun stop() = settle()

    private fun <A : Activity> open(type: Class<A>): A {
        val intent = nextScreen()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun scanFindsTheUnitBondsAndMatchesItToTheCar() {
        // Signed in with a car in the cloud that the phone has not chosen yet.
        signedIn("Ivan", "Orlov")
        val car = addCar().device
        bindConnectionServices()
        // The phone: Bluetooth LE and location on, location allowed; the unit, known to the cloud by the car's id, in pairing mode.
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:77", "1111")
        unit.id = car.id.toInt()
        unit.mode = PairingMode.PAIRING

        // Signed in, the app opens the device list: its add button, then "Bluetooth device".
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val list = open(DeviceListActivity::class.java)
        waitFor { list.findViewById<View>(R.id.addNewDevice).takeIf { it.isShown } }.performClick()
        list.findViewById<View>(R.id.addBleDevice).performClick()
        val scan = open(SelectBluetoothDeviceActivity::class.java)
        unit.advertise(adapter)

        // The unit is listed under its name; a tap bonds, and matching finds the car by the id the unit gives.
        val rows = scan.findViewById<RecyclerView>(R.id.recyclerView)
        val row = waitFor { rows.getChildAt(0) }
        assertEquals(unit.device.name, row.findViewById<TextView>(R.id.deviceName).text.toString())
        row.performClick()
        val done = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && "paired and ready" in message(it) } }
        assertEquals("My car (${car.model}) is paired and ready.", message(done))
        assertEquals(BluetoothDevice.BOND_BONDED, unit.device.bondState)
        assertEquals(BluetoothFeatures(true, unit.address), (koin.get<StorageSource>().getByKey(car.id.toString()) as Result.Success).value)
        // OK: the car is driven over Bluetooth from now on, on the control screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        val profile = runBlocking { koin.get<MediaRepository>().fetchPictureConfig() } as Result.Success<*>
        assertEquals(ConnectionType.BLUETOOTH, (profile.value as DeviceCapabilities).connectionType)
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
}
