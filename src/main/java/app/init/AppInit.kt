package app.init

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.lang.Language
import app.lang.LocaleHelper
import app.theme.ThemeMode
import app.usecase.base.Result
import app.usecase.notification.InitPandoraNotificationUseCase
import c.a.e.a.phonecache.CachePhoneList
import c.a.e.a.phonecache.CachePhoneReset
import ru.melritra.pandoraevo.App

/*
 * The start-up steps that App.onCreate runs through AppLangInit, AppThemeInit and NotificationInit,
 * each over the use case that App injects for it.
 */

/** Applies the saved language setting to the app and its resources. */
suspend fun initAppLanguage(app: App, context: Context) {
    val result = (app.secondService.value as CachePhoneList).execute()
    if (result is Result.Success) {
        val language = Language.Companion.fromType((result.value as app.settings.model.LanguageSetting).language)
        app.currentLanguage = language
        app.resources = LocaleHelper.updateLocaleLegacy(context, language).resources
    }
}

/** Sets the night mode of the saved theme, as BaseFragment.applyTheme does. */
suspend fun initAppTheme(app: App) {
    val result = (app.firstService.value as CachePhoneReset).execute()
    val theme = ThemeMode.Companion.fromType((result as? Result.Success)?.value as? String)
    AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            ThemeMode.LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK_MODE -> AppCompatDelegate.MODE_NIGHT_YES
            else -> if (Build.VERSION.SDK_INT >= 29) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
    )
}

/** Sets up the notification channels from the saved notification settings. */
suspend fun initNotifications(app: App) {
    (app.thirdService.value as InitPandoraNotificationUseCase).execute()
}
