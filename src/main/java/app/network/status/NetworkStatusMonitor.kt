/*
 * Reports network reachability and a coarse connection-speed tier from Android's
 * ConnectivityManager. checkAvailability scans all networks for the internet capability and backs
 * both isReady and the initial value of connectionState; nothing in this class updates that flow
 * afterwards. getPhase maps the active network's legacy type and subtype to an AccuracyLevel, and
 * close does nothing.
 */
package app.network.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import app.logging2.LogHolder
import app.settings.model.AccuracyLevel
import app.settings.model.Availability
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkStatusMonitor(context: Context) : LogHolder, AutoCloseable {

	/**
	 * This is declared before connectionState so that it is already initialized when
	 * checkAvailability runs inside that field's initializer. Otherwise the initializer would read
	 * a null manager.
	 */
	private val connectivityManager =
		context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

	val connectionState = MutableStateFlow(checkAvailability())

	/**
	 * Queries the system on each call rather than reading connectionState, so its answer can
	 * differ from the flow's current value.
	 */
	override fun isReady(): Boolean = checkAvailability() == Availability.AVAILABLE

	private fun checkAvailability(): Availability {
		// Returns AVAILABLE at the first network whose capabilities include
		// NET_CAPABILITY_INTERNET. Networks with null capabilities are skipped, and an empty
		// network list gives NOT_AVAILABLE.
		connectivityManager.allNetworks.forEach { network ->
			val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
			if (networkCapabilities != null) {
				if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
					return Availability.AVAILABLE
				}
			}
		}
		return Availability.NOT_AVAILABLE
	}

	/**
	 * With no active network, both type and subtype are null and the result is LOW. For example,
	 * mobile with the LTE subtype gives NORMAL, while GPRS or an unlisted subtype gives LOW. Wi-Fi
	 * gives NORMAL, and any other type, such as Ethernet, gives LOW.
	 */
	override fun getPhase(): AccuracyLevel {
		@Suppress("DEPRECATION")
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		val networkType = activeNetworkInfo?.type
		val networkSubType = activeNetworkInfo?.subtype
		return when (networkType) {
			ConnectivityManager.TYPE_MOBILE -> when (networkSubType) {
				NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT,
				NETWORK_TYPE_IDEN -> AccuracyLevel.LOW

				NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSDPA,
				NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD,
				NETWORK_TYPE_HSPAP, NETWORK_TYPE_LTE -> AccuracyLevel.NORMAL

				else -> AccuracyLevel.LOW
			}

			ConnectivityManager.TYPE_WIFI -> AccuracyLevel.NORMAL
			else -> AccuracyLevel.LOW
		}
	}

	override fun close() {}
}
