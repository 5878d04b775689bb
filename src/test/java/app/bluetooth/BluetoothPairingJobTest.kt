package app.bluetooth

import alarmunit.StandInAlarmUnit
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.account.interactor.SignUpUseCase
import app.device.socket.ApiService
import app.bluetooth.scan2.PairingMode
import app.device.bluetooth.BluetoothFeatures
import app.device.config.ConnectionType
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import app.modules.main.KoinConfig
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.repository.device.StorageSource
import app.usecase.base.Result
import cloud.StandInCloud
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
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
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }

    private fun <T> waitFor(what: () -> T?): T {
        // The phone's clock moves with the real one: the radio and the cloud answer on real threads.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came; toast: " + ShadowToast.getTextOfLatestToast())
    }

    private fun <A : Activity> open(type: Class<A>): A {
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun scanFindsTheUnitBondsAndMatchesItToTheCar() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
        val email = "pair${System.nanoTime()}@example.com"
        val car = runBlocking {
            koin.get<SignUpUseCase>().execute(ProfileParam("Ivan", "Orlov", "", email, "secret", "en"))
            koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
            koin.get<ApiService>().addDevice("unit-${System.nanoTime()}", "1234", "My car")
            @Suppress("UNCHECKED_CAST")
            (koin.get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>).value[0].device
        }
        for (type in listOf(PandoraDeviceNetworkService::class.java, BluetoothService::class.java)) {
            val intent = Intent(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, Robolectric.setupService(type).onBind(intent))
        }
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
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
        val profile = runBlocking { koin.get<MediaRepository>().fetchPictureConfig() } as Result.Success<*>
        assertEquals(ConnectionType.BLUETOOTH, (profile.value as DeviceCapabilities).connectionType)
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
}
