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
