/*
 * Presenter for the main screen. Its state flow starts at LOADING and switches to MAIN either at
 * once or, when a splash is shown, after retryDelayMillis. On the first view attach it runs
 * runStartupChecks as refreshJob, which is cancelled on detach and on destroy. Back presses use
 * hasPendingUpdate as a two-step exit flag. Each use case comes lazily from Koin and is resolved
 * the first time its value is read.
 */
package ru.melritra.pandoraevo.ui.main

import app.account.Account
import app.account.interactor.GetAccountStatusUseCase
import app.account.interactor.GetCachedAccountUseCase
import app.account.interactor.IsUserLoggedInUseCase
import app.account.interactor.SendAppLangUseCase
import app.account.interactor.SendPushTokenUseCase
import app.device.usecase.GetAlarmDevices
import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase
import app.main.coroutines.MainScreenState
import app.main.coroutines.MainView
import app.main.coroutines.onBackPress
import c.a.e.a.phonecache.PhoneFlow
import c.a.e.a.phonecache.PhoneLatest
import app.settings.model.TokenRequestStatus
import app.usecase.base.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.koin.core.inject
import ru.melritra.domain.exception.phone.PushTokenWasNotFoundException
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter
import timber.log.Timber

@InjectViewState
class MainPresenter(
    val showSplash: Boolean
) : BaseAlarmDevicePinLockedPresenter<MainView>() {

    internal var retryDelayMillis: Long = 2000L

    /**
     * Starts at LOADING, and init moves it to MAIN on every path, so LOADING never outlasts the
     * splash delay.
     */
    internal val mutableState = MutableStateFlow(MainScreenState.LOADING)
    val state = mutableState.asStateFlow()

    private var refreshJob: Job? = null
    /**
     * True between the first back press and the moment onBackPress clears it, so a press in that
     * window closes the app.
     */
    internal var hasPendingUpdate = false
    /**
     * Each Lazy defers Koin resolution until value is first read inside a coroutine or method, not
     * at construction.
     */
    internal val systemInteractor: Lazy<GetAccountStatusUseCase> =
        inject()

    internal val pushInteractor: Lazy<RefreshSessionRemoteDeviceProfileUseCase> =
        inject()

    private val tokenInteractor2: Lazy<GetCachedAccountUseCase> =
        inject()

    internal val deviceInteractor: Lazy<IsUserLoggedInUseCase> =
        inject()

    internal val settingsInteractor: Lazy<GetAlarmDevices> =
        inject()

    internal val deviceInfoInteractor: Lazy<SendPushTokenUseCase> =
        inject()

    private val connectionInteractor: Lazy<SendAppLangUseCase> =
        inject()

    internal val alarmStateInteractor: Lazy<PhoneLatest> =
        inject()

    private val notificationInteractor: Lazy<PhoneFlow> =
        inject()

    init {
        if (!showSplash) {
            mutableState.value = MainScreenState.MAIN
        } else {
            // If the delayed switch fails, the handler still sets MAIN, so the screen cannot stay
            // stuck on LOADING.
            safeLaunch(CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
                mutableState.value = MainScreenState.MAIN
            }) {
                delay(retryDelayMillis)
                mutableState.value = MainScreenState.MAIN
            }
        }
    }

    // For a real (non-demo) account: requests a new push token when the server has none, then sends the app language.
    internal suspend fun runStartupChecks() {
        val accountResult = tokenInteractor2.run { value.execute() }
        // A failed lookup and an empty account are both treated as no account, and the method
        // returns before sending anything.
        val settingsDefaultPhone: Account? = if (accountResult is Result.Success) accountResult.value as Account? else null

        if(settingsDefaultPhone == null || settingsDefaultPhone.demo) return

        val pushTokenUpdateResult  = deviceInfoInteractor.run { value.execute() }
        val cause = if (pushTokenUpdateResult is Result.Error) pushTokenUpdateResult.exception else null
        // Only a missing-token error leads to requesting a new token. Success or any other error
        // skips straight to sending the language.
        if(cause is PushTokenWasNotFoundException){
            val tokenStatusResult = notificationInteractor.run { value.execute() }
            val tokenStatus = if (tokenStatusResult is Result.Success) tokenStatusResult.value else null
            if(tokenStatus == TokenRequestStatus.GENERATED_NEW_TOKEN) {
                // The resend runs in GlobalScope, so cancelling refreshJob does not stop it. Its
                // errors are only logged.
                GlobalScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
                    deviceInfoInteractor.value.execute()
                }
            }
        }

        // Runs for every non-demo account, whatever the push token outcome was.
        connectionInteractor.run { value.execute() }
    }

    // Back on the last screen: the first press asks for a second within retryDelayMillis
    // (onBackPress clears the flag then), the second closes the app.
    fun onBackPressed() {
        if (hasPendingUpdate) {
            viewState.closeApp()
            return
        }
        hasPendingUpdate = true
        viewState.showClickBackAgain()
        // Launched in the presenter's scope, so the later flag reset happens while the presenter
        // is alive.
        safeLaunch { onBackPress(this@MainPresenter) }
    }

    override fun onDestroy() {
        Timber.d("Destroy Main")
        // Stops any unfinished startup checks before the base class tears down.
        refreshJob?.cancel()
        super.onDestroy()
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Timber.d("refreshAllData")
        // Cancels any earlier job so that only one run of the checks is active at a time.
        refreshJob?.cancel()
        refreshJob = safeLaunch {
            runStartupChecks()
        }
    }

    override fun attachView(view: MainView) {
        Timber.d("Resume Updates Main")
        super.attachView(view)
    }

    override fun detachView(view: MainView) {
        Timber.d("Stop Updates Main")
        // Checks cut short here are not restarted on a later attach, because only
        // onFirstViewAttach launches them.
        refreshJob?.cancel()

        super.detachView(view)
    }


}
