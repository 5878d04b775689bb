/*
 * Implements the user repository by passing locale, notification, device-id and push-token storage
 * to a SessionState, location calls to a LocationSource, and token resets to Firebase or Huawei
 * helpers. fetchPhoneType picks the push service, and fetchClientInfo, clearToken and
 * fetchTokenRequestStatus each call it before choosing their path. fetchClientInfo creates and
 * stores a device id on first use, so later calls reuse the stored one. checkAvailability reports
 * root indicators from build tags and known su file paths.
 */
package app.cache.repository

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.data.repository.UserRepository
import app.geo.location.Coordinates
import app.location.LocationSource
import app.logging2.LogHolder
import app.notify.settings.NotificationSettings
import app.push.token.FirebaseTokenResetter
import app.push.token.HuaweiTokenDeleter
import app.session.state.SessionState
import app.settings.model.AccuracyLevel
import app.settings.model.ClientInfo
import app.settings.model.DeviceInfo
import app.settings.model.LanguageSetting
import app.settings.model.PhoneType
import app.settings.model.TokenInfo
import app.settings.model.TokenRequestStatus
import app.usecase.base.Result
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessaging
import java.io.File
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class PhoneRepositoryImp(
    val context:                Context,
    val networkStateManager:    LogHolder,
    val cachePhoneSource:       SessionState,
    val buildModel:             DeviceInfo,
    val firebaseTokenManager:   FirebaseTokenResetter,
    val hmsTokenManager:        HuaweiTokenDeleter,
    val locationManager:        LocationSource
): UserRepository {

    /**
     * Always Success; the locale comes straight from the session store, with no fallback.
     */
    override fun getDeviceInfo(): Result<LanguageSetting> {
        return Result.Success(cachePhoneSource.getLocale())
    }

    /**
     * Writes the given settings to the session store and returns the store's boolean result;
     * nothing is checked here.
     */
    override fun isAvailable(settings: NotificationSettings): Boolean {
        return cachePhoneSource.setNotificationInfo(settings)
    }

    override suspend fun fetchState(): Result<NotificationSettings> {
        return cachePhoneSource.getNotificationInfo()
    }

    /**
     * Stores the given language and returns the store's result.
     */
    override fun isLanguageSupported(language: LanguageSetting): Boolean {
        return cachePhoneSource.setLocale(language)
    }

    /**
     * Google Play services counts as present when its status is SUCCESS or
     * SERVICE_VERSION_UPDATE_REQUIRED; either one gives ANDROID before Huawei is checked.
     */
    override suspend fun fetchPhoneType(): PhoneType {
        val mgr = GoogleApiAvailability.getInstance()
        val resultCode = mgr.isGooglePlayServicesAvailable(context)
        if (resultCode == ConnectionResult.SUCCESS
            || resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                return PhoneType.ANDROID
        }

        // Huawei services are used only when Google Play services are missing
        val instance = HuaweiApiAvailability.getInstance()
        val resultCodeFromInstance = instance.isHuaweiMobileServicesAvailable(context)
        // With neither Google nor Huawei services usable, the result falls back to ANDROID, so
        // such devices take the Firebase paths.
        if (resultCodeFromInstance != ConnectionResult.SUCCESS
            && resultCodeFromInstance != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                return PhoneType.ANDROID
        }

        return PhoneType.HUAWEI
    }

    override suspend fun fetchClientInfo(): Result<ClientInfo> {
        val currentId = cachePhoneSource.getMobileId()
        // A stored id is reused; otherwise a random UUID plus manufacturer and model is hashed to
        // an Int and stored as its decimal string, which may start with a minus sign.
        val phoneId =
            if (currentId is Result.Success) {
                currentId.value
            } else {
                (UUID.randomUUID().toString() + buildModel.phoneManufacturer + buildModel.phoneModel).hashCode()
                    .toString().also { id ->
                        cachePhoneSource.setMobileId(id)
                    }
            }
        val deviceInfo = cachePhoneSource.getLocale()
        val clientVersion =
            "${buildModel.appVersionName} (${buildModel.versionCode})"
        // buildModel.isEnabled selects the short debug-tagged name instead of the model and
        // Android version form.
        val clientName =
            if (buildModel.isEnabled){
                "${buildModel.appName}[debug]"
            } else {
                "${buildModel.appName} ${buildModel.phoneModel}, Android ${buildModel.androidVersion}"
            }
        // The offset in milliseconds at the current instant is divided by 60000 to give minutes,
        // so daylight saving is included; UTC+3 gives 10800000 / 60000 = 180.
        val utcOffset = TimeZone.getDefault().getOffset(Date().time) / 60000

        val pushType = fetchPhoneType()

        return Result.Success(
            ClientInfo(
                pushType,
                clientName,
                utcOffset,
                clientVersion,
                deviceInfo.language,
                phoneId,
            )
        )
    }

    /**
     * The id is passed through unchanged to the location source.
     */
    override fun observeUpdates(id: Long): Flow<Coordinates> {
        return locationManager.observeLocation(id)
    }

    override suspend fun fetchTokenInfo(): Result<TokenInfo> {
        return cachePhoneSource.getPushToken()
    }

    /**
     * Always returns Success, whichever helper runs.
     */
    override suspend fun clearToken(): Result<Unit> {
        when (fetchPhoneType()) {
            PhoneType.ANDROID -> {
                firebaseTokenManager.resetPushToken()
            }
            PhoneType.HUAWEI -> {
                hmsTokenManager.deleteHuaweiToken(context)
            }
        }
        return Result.Success(Unit)
    }

    override suspend fun fetchTokenRequestStatus(): Result<TokenRequestStatus> {
        // Huawei path: delete the old token, wait one second, then request a new one with the
        // client id read from the AGConnect config under "client/client_id".
        return if (fetchPhoneType() == PhoneType.HUAWEI) {
            hmsTokenManager.deleteHuaweiToken(context)
            delay(1000)
            val token: String = try {
                val hmss = HmsMessaging.getInstance(context)
                hmss.setAutoInitEnabled(true)

                val hmssOptions = AGConnectServicesConfig.fromContext(context)
                val appId = hmssOptions.getString("client/client_id")
                HmsInstanceId.getInstance(context)
                    .getToken(appId, "HCM")
            } catch (e: Exception) {
                ""
            }

            // Only a non-empty token is stored, marked true, and reported as GENERATED_NEW_TOKEN.
            if (token.isNotEmpty()) {
                val tokenInfo = TokenInfo(token, true)
                cachePhoneSource.setPushToken(tokenInfo)
                Result.Success(TokenRequestStatus.GENERATED_NEW_TOKEN)
            } else {
                Result.Success(TokenRequestStatus.NOT_REQUEST)
            }
        }
        else {
            // Firebase path: reset the token, wait one second, then enable auto-init; no token is
            // read here, so the result only reports REQUESTED.
            firebaseTokenManager.resetPushToken()
            delay(1000)
            FirebaseMessaging.getInstance().setAutoInitEnabled(true)
            Result.Success(TokenRequestStatus.REQUESTED)
        }
    }

    /**
     * Stores the given token and returns the store's result; no comparison with an existing token
     * happens here.
     */
    override suspend fun isTokenValid(localToken: TokenInfo): Boolean {
        val pushTokenUpdated = cachePhoneSource.setPushToken(localToken)
        return pushTokenUpdated
    }

    override suspend fun checkAvailability(): Result<Boolean> {
        var rooted = false
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            "android_id"
        )
        var product = Build.PRODUCT
        // env is true for the "sdk" or "google_sdk" products or when android_id is null.
        val env = ("sdk" == product
                || "google_sdk" == product) || androidId == null
        // On an emulator only the Superuser.apk check applies
        if ((!env && Build.TAGS != null && Build.TAGS.contains("test-keys")) || File(
                "/system/app/Superuser.apk"
            ).exists()
        ) {
            rooted = true
        } else if (!env && File("/system/xbin/su").exists()) {
            rooted = true
        }
        // Always Success; the value stays false when none of the checks match.
        return Result.Success(rooted)
    }

    override suspend fun fetchPriority(): Result<AccuracyLevel> {
        // The phase from the log holder is returned as the AccuracyLevel.
        val phase = networkStateManager.getPhase()
        return Result.Success(phase)
    }

    override suspend fun refreshSettings() {
        // Only the stored FCM token is cleared.
        cachePhoneSource.clearFcmToken()
    }

    override suspend fun fetchAvailability(): Result<Coordinates> {
        return try {
            Result.Success(
                locationManager.getCurrentLocation()
            )
        } catch (e: Exception) {
            // Any exception from the location source becomes a NetworkFailure with an empty
            // message.
            Result.Failure.NetworkFailure(e, "")
        }
    }
}
