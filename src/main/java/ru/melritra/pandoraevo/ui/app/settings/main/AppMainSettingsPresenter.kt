package ru.melritra.pandoraevo.ui.app.settings.main

import app.init.AppDefaults
import app.ui.formatting.LangLabels
import app.ui.formatting.MapLabels
import app.ui.formatting.NotificationRuleLabels
import app.ui.formatting.RenderQualityFormatter
import app.ui.formatting.ThemeLabels
import app.lang.Language
import app.theme2.MapTheme
import app.theme.ThemeMode
import app.core.client.screen.settings.app.main.AppMainSettingsView
import app.settings.main.view.AppSettingsState
import app.notify.settings.NotificationSettings
import app.scene.QualityLevel
import app.settings.model.MapProvider
import app.account.interactor.UpdatePhoneLanguageUseCase
import app.asset.usecase.GetAssetsFlowUseCase
import app.asset.usecase.LoadBundleUseCase
import app.usecase.base.Result
import app.bluetooth.usecase.SwitchBluetoothBackgroundModeUseCase
import app.usecase.notification.PhoneFetch
import app.usecase.notification.PhoneSave
import c.a.e.a.phonecache.CachePhoneClear
import c.a.e.a.phonecache.CachePhoneCount
import c.a.e.a.phonecache.CachePhoneDelete
import c.a.e.a.phonecache.CachePhoneFlag
import c.a.e.a.phonecache.CachePhoneId
import c.a.e.a.phonecache.CachePhoneList
import c.a.e.a.phonecache.CachePhoneRemove
import c.a.e.a.phonecache.CachePhoneReset
import c.a.e.a.phonecache.CachePhoneStore
import c.a.e.a.phonecache.CachePhoneSync
import c.a.e.a.phonecache.CachePhoneToggle
import c.a.e.a.phonecache.CachePhoneUpdate
import c.a.e.a.phonecache.GetAllAvailableMapTypesUseCase
import c.a.e.a.phonecache.GetDefaultMapTypesUseCase
import c.a.e.a.pinlock.PinLockReset
import c.a.e.a.pinlock.PinLockStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

/**
 * Loads the app settings each time a view attaches, turns them into display labels and pushes one
 * AppSettingsState to the view.
 */
internal class AppMainSettingsPresenter : BaseAuthPresenter<AppMainSettingsView>() {

    private var loadJob: Job? = null
    private var settingsJob: Job? = null
    private var languageJob: Job? = null
    private var themeJob: Job? = null
    private var mapJob: Job? = null
    private var qualityJob: Job? = null

    /**
     * Stays null until the first load finishes, so it tells a first attach apart from a reattach.
     */
    private var settingsState: AppSettingsState? = null

    private lateinit var appLangType: Language
    private var themeType: ThemeMode = AppDefaults.themeMode
    private var soundEnabled: Boolean = true
    private var vibrationEnabled: Boolean = true
    private var settingsSnapshot: NotificationSettings = AppDefaults.notificationSettings
    private var mapProvider: MapProvider = AppDefaults.mapProvider
    private var mapStyle: MapTheme = AppDefaults.mapTheme
    private var deviceInfo: QualityLevel = AppDefaults.qualityLevel
    private var isNotificationsOn: Boolean = false

    /**
     * These lazies initialize without locking, so they must only be touched from one thread.
     */
    private val langFormatter: LangLabels by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    private val textFormatter: ThemeLabels by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    private val dateFormatter: MapLabels by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    private val timeFormatter: NotificationRuleLabels by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    private val durationFormatter: RenderQualityFormatter by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val appLangSource: CachePhoneList by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val profileSource: CachePhoneStore by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val configSource: UpdatePhoneLanguageUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val tokenSource: CachePhoneReset by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val deviceSource: CachePhoneDelete by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val statusSource: CachePhoneClear by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val sessionSource: CachePhoneFlag by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val pinSource: CachePhoneId by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val alarmSource: CachePhoneToggle by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val serverSource: SwitchBluetoothBackgroundModeUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val notifySource: PhoneFetch by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val zoneSource: PhoneSave by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val volumeSource: CachePhoneCount by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val lockSource: CachePhoneUpdate by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val cameraSource: GetAllAvailableMapTypesUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val languageSource: GetDefaultMapTypesUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val sensorSource: CachePhoneSync by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val timeSource: CachePhoneRemove by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val fileSource: GetAssetsFlowUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val cacheSource: LoadBundleUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val historySource: PinLockReset by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val eventSource: PinLockStatus by lazy(LazyThreadSafetyMode.NONE) { get() }

    // Parent of the loading coroutines; its children are cancelled before each reload.
    private val scopeJob: Job =
        SupervisorJob(parent = presenterScope.coroutineContext[Job])

    override fun attachView(view: AppMainSettingsView) {
        super.attachView(view)
        // The loader shows only before the first load; on a reattach the view keeps the data it
        // has while the reload runs.
        loadData(showLoader = settingsState == null)
    }

    private fun loadData(showLoader: Boolean) {
        if (showLoader) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }

        // Cancels a load still running, so an older result can never overwrite a newer one.
        scopeJob.cancelChildren()
        launchWithContext(scopeJob) {
            // Each read yields null when it does not return Result.Success; one failed read does
            // not stop the rest.
            val langSetting = (appLangSource.execute() as? Result.Success)?.value
            val storedTheme = (tokenSource.execute() as? Result.Success)?.value
            val soundValue = (statusSource.execute() as? Result.Success)?.value
            val vibrationValue = (pinSource.execute() as? Result.Success)?.value
            val notificationValue = (notifySource.execute() as? Result.Success)?.value
            val storedMapType = (volumeSource.execute() as? Result.Success)?.value
            val storedMapStyle = (sensorSource.execute() as? Result.Success)?.value
            val isNotificationsEnabled = (historySource.execute() as? Result.Success)?.value
            val deviceQuality = (fileSource.execute() as? Result.Success)?.value

            // A failed read keeps the earlier value for language, sound, vibration and
            // notification settings.
            langSetting?.let { appLangType = Language.fromValue(it.language) }
            // Unlike the fields above, the theme is always reassigned; a failed read passes an
            // empty string to fromValue.
            themeType = ThemeMode.fromValue(storedTheme.orEmpty())
            soundValue?.let { soundEnabled = it }
            vibrationValue?.let { vibrationEnabled = it }
            notificationValue?.let { settingsSnapshot = it }

            // MapProvider.YANDEX is used when the default map type cannot be read.
            val defaultMapType = (languageSource.execute() as? Result.Success)?.value
            mapProvider = MapProvider.fromValue(
                storedMapType.orEmpty(), defaultMapType ?: MapProvider.YANDEX
            )
            // Must run after mapProvider is set, because the stored style is resolved against the
            // new provider.
            mapStyle = MapTheme.resolve(
                mapProvider, MapTheme.fromType(storedMapStyle.orEmpty())
            )
            // A failed read resets these two to false and the default quality, not to the earlier
            // values.
            isNotificationsOn = isNotificationsEnabled ?: false
            deviceInfo = deviceQuality ?: AppDefaults.qualityLevel

            // The cached state is what makes the next attach skip the loader.
            settingsState = AppSettingsState(
                appLanguage = langFormatter.getLangLabel(appLangType),
                themeName = textFormatter.getThemeTitle(themeType),
                isSoundEnabled = soundEnabled,
                isNotificationsOn = settingsSnapshot.enabled,
                notificationType = timeFormatter.getNotificationRuleTitle(settingsSnapshot.notificationRule),
                isLockScreenEnabled = settingsSnapshot.showOnLockScreen,
                isBackgroundEnabled = settingsSnapshot.showInBackground,
                mapProgram = dateFormatter.getMapTitle(mapProvider),
                mapType = dateFormatter.getMapThemeTitle(mapStyle),
                isOfflineMapOn = isNotificationsOn,
                renderQuality = durationFormatter.formatRenderQuality(deviceInfo),
                isVibrationEnabled = vibrationEnabled,
            )

            settingsState?.let(viewState::showData)
        }
    }

}
