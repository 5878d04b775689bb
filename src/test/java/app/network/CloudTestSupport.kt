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
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/** Starts Koin with the cloud modules against the stand-in cloud, on a phone that is online. */
fun startCloudKoin(): Koin {
    AndroidKeyStoreStandIn.install()
    val application = RuntimeEnvironment.getApplication()
    val connectivity = application.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    val url = StandInCloud.start()
    return startKoin {
        androidContext(application)
        androidFileProperties("koin.properties")
        properties(mapOf("base_url" to url, "web_socket_url" to url, "weather_base_url" to url))
        modules(listOf(ServiceModule.serviceModule, NotificationDefinitions.notificationModule, SettingsDefinitions.settingsModule, AppModule.appModule, AppModules3.bluetoothModule, AppModules3.cacheModule, AppModules3.serviceModule, AppModules3.protocolModule, AppModules3.discoveryModule, AppModules3.deviceModule, AppModules3.scanModule, AppModules3.gattModule, AppModules3.devicesModule))
    }.koin
}

/**
 * The program's own start (App's Koin) on an online phone against the stand-in cloud: a new
 * account "[firstName] [lastName]" signed in with one car "My car", saved as the chosen car after
 * [prepare], and the connection services bound. The next step is SplashActivity.
 */
fun signedInWithCar(firstName: String, lastName: String, prepare: suspend (RemoteDeviceProfile) -> Unit = {}): RemoteDeviceProfile {
    val application = RuntimeEnvironment.getApplication()
    val connectivity = application.getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    StandInCloud.start()
    val koin = KoinContextHandler.get()
    KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
    val email = "${firstName.lowercase()}${System.nanoTime()}@example.com"
    val car = runBlocking {
        koin.get<SignUpUseCase>().execute(ProfileParam(firstName, lastName, "", email, "secret", "en"))
        koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
        koin.get<ApiService>().addDevice("unit-${System.nanoTime()}", "1234", "My car")
        @Suppress("UNCHECKED_CAST")
        val cars = koin.get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>
        cars.value[0].also { prepare(it); koin.get<StorageSource>().saveItem(it) }
    }
    bindConnectionServices()
    return car
}

/** Binds the network and Bluetooth connection services as Android would for the app's bindService. */
fun bindConnectionServices() {
    val application = RuntimeEnvironment.getApplication()
    for (type in listOf(PandoraDeviceNetworkService::class.java, BluetoothService::class.java)) {
        val intent = Intent(application, type)
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, Robolectric.setupService(type).onBind(intent))
    }
}
