package app.session.state

import app.notify.settings.NotificationSettings
import app.settings.model.LanguageSetting
import app.settings.model.TokenInfo
import app.usecase.base.Result

/**
 * Setters report with a boolean and getters wrap their value in Result; getLocale() and
 * getNotificationInfo() do neither.
 */
interface SessionState {
    fun getLocale(): LanguageSetting

    suspend fun getNotificationInfo(): Result<NotificationSettings>

    fun setMap(name: String): Boolean

    fun setMapTheme(name: String): Boolean

    fun setMobileId(mobileId: String): Boolean

    fun setTheme(name: String): Boolean

    fun setSound(enabled: Boolean): Boolean

    fun setPushToken(token: TokenInfo): Boolean

    fun setControlButtonType(name: String): Boolean

    fun setNotificationInfo(notificationSettings: NotificationSettings): Boolean

    fun getMap(): Result<String>

    fun getMapTheme(): Result<String>

    fun getPushToken(): Result<TokenInfo>

    fun getMobileId(): Result<String>

    fun getTheme(): Result<String>

    fun getSound(): Result<Boolean>

    fun getBackgroundOperationMode(): Result<Boolean>

    fun getControlButtonType(): Result<String>

    fun setLocale(languageSetting: LanguageSetting): Boolean

    fun setBackgroundOperationMode(flag: Boolean): Boolean

    /**
     * Unlike the setters, clearFcmToken returns nothing, so callers get no outcome from it.
     */
    fun clearFcmToken()
}
