package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidkeystore.AndroidKeyStoreStandIn
import app.di.AppModule
import app.di.NotificationDefinitions
import app.di.ServiceModule
import app.di.AppModules3
import app.di.SettingsDefinitions
import cloud.StandInCloud
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.device.socket.ApiService
import app.modules.main.KoinConfig
import app.repository.device.StorageSource
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.splash.SplashActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import app.bluetooth.usecase.SaveBluetoothInfo
import app.bluetooth.usecase.param.SaveBluetoothInfoParam
import app.device.config.ConnectionType
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import androidx.fragment.app.FragmentActivity
import app.controldevice.ControlDeviceFragment
import app.ui.controlbutton.ProgressButtonViewHolder

/** Starts Koin with the cloud modules against the stand-in cloud, on a phone that is online. */
fun startCloudKoin(): Koin {
    AndroidKeyStoreStandIn.install()
    online()
    val url = StandInCloud.start()
    return startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        androidFileProperties("koin.properties")
        properties(mapOf("base_url" to url, "web_socket_url" to url, "weather_base_url" to url))
        modules(listOf(ServiceModule.serviceModule, NotificationDefinitions.notificationModule, SettingsDefinitions.settingsModule, AppModule.appModule, AppModules3.bluetoothModule, AppModules3.cacheModule, AppModules3.serviceModule, AppModules3.protocolModule, AppModules3.discoveryModule, AppModules3.deviceModule, AppModules3.scanModule, AppModules3.gattModule, AppModules3.devicesModule))
    }.koin
}

/** The phone is online. */
private fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** An online phone, the stand-in cloud started, App's Koin properties set (the program's own start). */
private fun onlineWithCloud() {
    online()
    StandInCloud.start()
    val koin = KoinContextHandler.get()
    KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
}

/** The program's own start on an online phone against the stand-in cloud, with a new account "[firstName] [lastName]" signed in; returns its e-mail. */
fun signedIn(firstName: String, lastName: String): String {
    onlineWithCloud()
    val koin = KoinContextHandler.get()
    val email = "${firstName.lowercase()}${System.nanoTime()}@example.com"
    runBlocking {
        koin.get<SignUpUseCase>().execute(ProfileParam(firstName, lastName, "", email, "secret", "en"))
        koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
    }
    return email
}

/** Adds a car "My car" to the signed-in account in the cloud; returns it as the cloud lists it. */
fun addCar(): RemoteDeviceProfile = runBlocking {
    val koin = KoinContextHandler.get()
    koin.get<ApiService>().addDevice("unit-${System.nanoTime()}", "1234", "My car")
    @Suppress("UNCHECKED_CAST")
    (koin.get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>).value[0]
}

/**
 * [signedIn] with one car "My car", saved as the chosen car after [prepare], and the connection
 * services bound. The next step is SplashActivity.
 */
fun signedInWithCar(firstName: String, lastName: String, prepare: suspend (RemoteDeviceProfile) -> Unit = {}): RemoteDeviceProfile {
    signedIn(firstName, lastName)
    val car = addCar()
    runBlocking { prepare(car); KoinContextHandler.get().get<StorageSource>().saveItem(car) }
    bindConnectionServices()
    return car
}


/**
 * Signed in with one car, opened from SplashActivity on the main screen. With a [bluetoothAddress], the car
 * is driven over [type] (Bluetooth), its unit's address kept as the pairing screen leaves it.
 */
fun mainScreenWithCar(firstName: String, lastName: String, bluetoothAddress: String = "", type: ConnectionType = ConnectionType.BLUETOOTH): MainActivity {
    val koin = KoinContextHandler.get()
    signedInWithCar(firstName, lastName) {
        it.device.bluetoothAddress = bluetoothAddress
        if (bluetoothAddress.isNotEmpty()) koin.get<SaveBluetoothInfo>().execute(SaveBluetoothInfoParam(it.device.id, bluetoothAddress))
    }
    if (bluetoothAddress.isNotEmpty()) runBlocking { koin.get<SaveCurrentDeviceConnectionTypeUseCase>().execute(type) }
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    return Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup().get()
}
/** Binds the network and Bluetooth connection services as Android would for the app's bindService. */
fun bindConnectionServices() {
    val application = RuntimeEnvironment.getApplication()
    for (type in listOf(PandoraDeviceNetworkService::class.java, BluetoothService::class.java)) {
        val intent = Intent(application, type)
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, Robolectric.setupService(type).onBind(intent))
    }
}

/**
 * Runs the main looper until [what] gives a value, up to [tries] times 0.1 s. The phone's clock moves
 * with the real one: the cloud, the socket and the radio answer on real threads, and the app's
 * main-thread timeouts must not run ahead of them on a slow or loaded machine.
 */
fun <T> poll(tries: Int, what: () -> T?): T? {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** [poll] for up to a minute; [shown] tells what the screen showed if nothing came. */
fun <T> waitFor(shown: () -> Any? = { "" }, what: () -> T?): T =
    poll(600, what) ?: throw AssertionError("nothing came; shown: " + shown() + "; toast: " + ShadowToast.getTextOfLatestToast())

/** The phone's main thread busy for [millis] after the tasks already queued on it (a slow phone), while the cloud and the radio answer. */
fun busyPhone(millis: Long) {
    android.os.Handler(Looper.getMainLooper()).post { Thread.sleep(millis) }
    poll(1) { null }
}

/** Lets the cloud's and the radio's last answers land in this test, not the next (2 s). */
fun settle() {
    poll(20) { null }
}

/** The control screen once [main] shows it. */
fun controlScreen(main: FragmentActivity): ControlDeviceFragment =
    waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }

/** Presses the control screen's button [id] once it is shown; [shown] tells what the screen showed if it never is. */
fun ControlDeviceFragment.pressButton(id: Int, shown: () -> Any? = { "" }) {
    val buttons = binding.controlRecyclerView
    waitFor(shown) { (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
        .firstOrNull { it is ProgressButtonViewHolder && it.item.id == id } as ProgressButtonViewHolder? }.binding.parent.performClick()
}

/** The screen the app started last. */
fun nextScreen(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

/** Opens the screen that [intent] names, as Android would. */
fun openScreen(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.press(id: Int) {
    findViewById<View>(id).performClick()
    poll(1) { null }
}

/** The program's start on an online phone against the stand-in cloud, signed out: SplashActivity hands over to the login screen. */
fun loginScreen(open: (Intent) -> Activity = ::openScreen): Activity {
    onlineWithCloud()
    open(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    return open(nextScreen())
}

/** Signs up "Anna Petrova" with [email] and the password "secret1" from the [login] screen through both pages; returns the e-mail the confirmation shows. */
fun signUp(login: Activity, email: String, open: (Intent) -> Activity = ::openScreen): String {
    login.press(R.id.signup)
    val form = open(nextScreen())
    form.type(R.id.inputFirstName, "Anna")
    form.type(R.id.inputSecondName, "Petrova")
    form.press(R.id.register)
    form.type(R.id.inputEmail, email)
    form.type(R.id.inputPassword, "secret1")
    form.type(R.id.inputRepeatPassword, "secret1")
    form.press(R.id.register)
    return waitFor { form.findViewById<TextView>(R.id.email)?.text?.toString() }
}

/** Types [email] and [password] into the [login] screen and presses its button. */
fun signIn(login: Activity, email: String, password: String) {
    login.type(R.id.inputLogin, email)
    login.type(R.id.inputPassword, password)
    login.press(R.id.login)
}
