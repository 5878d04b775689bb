/*
 * Presents the app's main settings screen. Each time the view attaches, it reads the stored
 * settings through injected use cases, keeps the results in presenter fields and hands the view
 * one AppSettingsState built from them with label formatters. Dependencies are resolved from Koin
 * only on first use. Each load runs as a child of scopeJob, and scopeJob's children are cancelled
 * before a new load starts, so loadData can be called again at any time. A failed read falls back
 * either to the field's previous value or to a fixed default, depending on the setting.
 */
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
import app.settings.main.view.AppMainSettingsView
import app.settings.main.view.AppSettingsState
import app.notify.settings.NotificationSettings
import app.scene.QualityLevel
import app.settings.model.LanguageSetting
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class AppMainSettingsPresenter : BaseAuthPresenter<AppMainSettingsView<AppSettingsState>>() {

    @JvmField var dialogJob: Job? = null
    @JvmField var notificationJob: Job? = null
    @JvmField var autoUpdateJob: Job? = null
    @JvmField var extraJob: Job? = null
    @JvmField var renderQualityJob: Job? = null
    @JvmField var pinJob: Job? = null

    /**
     * Null until the first load finishes. attachView uses this null to show the loading hint only
     * for that first load, so later attaches refresh without it.
     */
    var settingsState: AppSettingsState? = null

    /**
     * Set only when the language read succeeds. Unlike the fields below, it has no initial value.
     */
    lateinit var appLangType: Language
    /**
     * These initial values hold until the first successful load. After that, sound, background
     * mode and notification settings keep their last loaded value when a read fails.
     */
    var themeType: ThemeMode = AppDefaults.defaultThemeMode
    var soundEnabled: Boolean = true
    var backgroundModeEnabled: Boolean = true
    var settingsSnapshot: NotificationSettings = AppDefaults.notificationSettings
    var mapProvider: MapProvider = MapProvider.YANDEX
    var mapStyle: MapTheme = AppDefaults.fallbackTheme
    var renderQuality: QualityLevel = QualityLevel.STANDARD
    var pinLockEnabled: Boolean = false

    /**
     * Each formatter is fetched from Koin on its first .value access. LazyThreadSafetyMode.NONE
     * skips locking, so nothing guards against two threads initializing it at once.
     */
    val langFormatter: Lazy<LangLabels> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    val themeLabels: Lazy<ThemeLabels> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    val mapLabels: Lazy<MapLabels> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    val notificationRuleLabels: Lazy<NotificationRuleLabels> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }
    val renderQualityFormatter: Lazy<RenderQualityFormatter> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    /**
     * Sources read only inside loadData are private property delegates. Stores and use cases are
     * exposed as Lazy, so each resolves only when its value is read.
     */
    private val appLangSource: CachePhoneList by lazy(LazyThreadSafetyMode.NONE) { get() }
    val langStore: Lazy<CachePhoneStore> = lazy(LazyThreadSafetyMode.NONE) { get() }
    val updatePhoneLanguageUseCase: Lazy<UpdatePhoneLanguageUseCase> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val themeSource: CachePhoneReset by lazy(LazyThreadSafetyMode.NONE) { get() }
    val themeStore: Lazy<CachePhoneDelete> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val soundSource: CachePhoneClear by lazy(LazyThreadSafetyMode.NONE) { get() }
    val setAppSoundEnableSource: Lazy<CachePhoneFlag> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val backgroundModeSource: CachePhoneId by lazy(LazyThreadSafetyMode.NONE) { get() }
    val backgroundModeStore: Lazy<CachePhoneToggle> = lazy(LazyThreadSafetyMode.NONE) { get() }
    val serverModeSource: Lazy<SwitchBluetoothBackgroundModeUseCase> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val notifySource: PhoneFetch by lazy(LazyThreadSafetyMode.NONE) { get() }
    val notificationSettingsUseCase: PhoneSave by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val mapTypeSource: CachePhoneCount by lazy(LazyThreadSafetyMode.NONE) { get() }
    val mapTypeStore: Lazy<CachePhoneUpdate> = lazy(LazyThreadSafetyMode.NONE) { get() }
    val availableMapTypesSource: Lazy<GetAllAvailableMapTypesUseCase> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val defaultMapTypeSource: GetDefaultMapTypesUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val mapStyleSource: CachePhoneSync by lazy(LazyThreadSafetyMode.NONE) { get() }
    val mapStyleStore: Lazy<CachePhoneRemove> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val renderQualitySource: GetAssetsFlowUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    val renderQualityStore: Lazy<LoadBundleUseCase> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val pinExistsSource: PinLockReset by lazy(LazyThreadSafetyMode.NONE) { get() }
    val disablePinUseCase: Lazy<PinLockStatus> = lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * Runs block through safeLaunch without the scopeJob argument that loadData passes.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    // Parent of the loading coroutines; its children are cancelled before each reload.
    private val scopeJob: Job =
        SupervisorJob(parent = presenterScope.coroutineContext[Job])

    /**
     * Reloads on every attach, and showLoader is true only while settingsState is still null.
     */
    override fun attachView(view: AppMainSettingsView<AppSettingsState>) {
        super.attachView(view)
        loadData(showLoader = settingsState == null)
    }

    fun loadData(showLoader: Boolean) {
        if (showLoader) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }

        // Stops a load that is still running, so two loads do not both write the fields and post
        // showData.
        scopeJob.cancelChildren()
        safeLaunch(scopeJob) {
            // The reads run one after another. A result that is not Result.Success becomes null
            // through the safe cast, and the value is then cast to the type expected for that
            // setting.
            val langSetting = (appLangSource.execute() as? Result.Success<*>)?.value as LanguageSetting?
            val storedTheme = (themeSource.execute() as? Result.Success<*>)?.value as String?
            val soundValue = (soundSource.execute() as? Result.Success<*>)?.value as Boolean?
            val backgroundModeValue = (backgroundModeSource.execute() as? Result.Success<*>)?.value as Boolean?
            val notificationValue = (notifySource.execute() as? Result.Success<*>)?.value as NotificationSettings?
            val storedMapType = (mapTypeSource.execute() as? Result.Success<*>)?.value as String?
            val storedMapStyle = (mapStyleSource.execute() as? Result.Success<*>)?.value as String?
            val pinLockValue = (pinExistsSource.execute() as? Result.Success<*>)?.value as Boolean?
            val deviceQuality = (renderQualitySource.execute() as? Result.Success<*>)?.value as QualityLevel?

            // A failed read keeps the earlier value for language, sound, background mode and
            // notification settings.
            langSetting?.let { appLangType = Language.Companion.fromType(it.language) }
            // Theme has no keep-old fallback. A failed read becomes an empty string, and
            // ThemeMode.fromType decides the result from that.
            themeType = ThemeMode.Companion.fromType(storedTheme.orEmpty())
            soundValue?.let { soundEnabled = it }
            backgroundModeValue?.let { backgroundModeEnabled = it }
            notificationValue?.let { settingsSnapshot = it }

            // Map type falls back twice. A failed stored read gives fromType an empty string, and
            // a failed default read passes YANDEX as fromType's fallback argument.
            val defaultMapType = (defaultMapTypeSource.execute() as? Result.Success<*>)?.value as MapProvider?
            mapProvider = MapProvider.fromType(
                storedMapType.orEmpty(), defaultMapType ?: MapProvider.YANDEX
            )
            // The style is resolved together with the chosen provider, so it must come after
            // mapProvider is assigned.
            mapStyle = MapTheme.resolve(
                mapProvider, MapTheme.fromType(storedMapStyle.orEmpty())
            )
            // Here a failed read resets the field to false or STANDARD instead of keeping the
            // earlier value. For example, a pin lock that was on before shows as off if the pin
            // read fails.
            pinLockEnabled = pinLockValue ?: false
            renderQuality = deviceQuality ?: QualityLevel.STANDARD

            // The arguments are positional, so their order must match AppSettingsState's
            // constructor. The values come from the fields just updated, and the labels come from
            // the formatters.
            settingsState = AppSettingsState(
                langFormatter.value.getLangLabel(appLangType),
                themeLabels.value.getThemeTitle(themeType),
                soundEnabled,
                settingsSnapshot.enabled,
                notificationRuleLabels.value.getNotificationRuleTitle(settingsSnapshot.notificationRule),
                settingsSnapshot.showOnLockScreen,
                settingsSnapshot.showInBackground,
                mapLabels.value.getMapTitle(mapProvider),
                mapLabels.value.getMapThemeTitle(mapStyle),
                pinLockEnabled,
                renderQualityFormatter.value.formatRenderQuality(renderQuality),
                backgroundModeEnabled,
            )

            // Hands the state built just above to the view.
            settingsState?.let { viewState.showData(it) }
        }
    }

}
