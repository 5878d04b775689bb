/*
 * Loads the remote device profile and the account status in parallel and shows them as one
 * DeviceProfileData in the device account menu. Loads are started under a SupervisorJob whose
 * parent is the presenter scope's Job, so loadData drops earlier loads with cancelChildren without
 * cancelling that job. The view data is built on Dispatchers.Default by the mapper, or from blank
 * defaults when either value is missing. launch and prepareEditJob are exposed for outside code.
 */
package ru.melritra.pandoraevo.ui.main.menu.deviceAccountProfile

import app.account.Account
import app.device.config.RemoteDeviceProfile
import app.account.interactor.GetAccountStatusUseCase
import app.usecase.base.Result.Success
import app.cache.handler.CacheLongParamHandler
import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase
import app.main.deviceaccount.DeviceAccountInfo
import app.main.deviceaccount.DeviceProfileData
import app.main.deviceaccount.DeviceProfileMapper
import app.main.deviceaccount.DeviceProfileMenuView
import app.main.deviceaccount.GsmInfo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class MainDeviceAccountProfileMenuPresenter : BaseAuthPresenter<DeviceProfileMenuView<DeviceProfileData>>() {

    /**
     * Null before a load finishes; each load resets it to null first.
     */
    internal var device: RemoteDeviceProfile? = null
    private var account: Account? = null

    // родительская задача для загрузок, привязанная к жизненному циклу презентера
    private val scope: CompletableJob = SupervisorJob(presenterScope.coroutineContext[Job])
    private var loadJob: Job? = null

    override fun attachView(view: DeviceProfileMenuView<DeviceProfileData>?) {
        super.attachView(view)
        // Indicator only when both are null; if just one loaded, it is skipped.
        loadData(device == null && account == null)
    }

    private val deviceUseCase: RefreshSessionRemoteDeviceProfileUseCase by inject()
    private val accountUseCase: GetAccountStatusUseCase by inject()

    private val viewModelMapper = DeviceProfileMapper()

    /**
     * Holds the Lazy from inject rather than delegating, so callers read it through value.
     */
    internal val deviceModelSource = inject<CacheLongParamHandler>()

    // The device row's job and its launcher (DeviceProfileMenuFragment).
    @JvmField var prepareEditJob: Job? = null

    /**
     * Exposes safeLaunch publicly so outside code runs on the presenter's coroutine handling.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    fun loadData(isShowLoading: Boolean) {
        if (isShowLoading) viewState.setLoading(R.string.text_default_lce_loading_hint, false)

        // Cancels earlier loads; scope itself stays active for the one started below.
        scope.cancelChildren()

        safeLaunch(scope) {
            // Cleared first so that during a load, or after a cancelled one, attachView sees both
            // null and shows the indicator.
            device = null
            account = null

            // Both requests start before either await, so they run concurrently; a non-Success
            // result becomes null.
            val resDeviceProfileAsync = async {
                (deviceUseCase.execute() as? Success<*>)?.value as RemoteDeviceProfile?
            }
            val resAccountAsync = async {
                (accountUseCase.execute() as? Success<*>)?.value as Account?
            }
            device = resDeviceProfileAsync.await()
            account = resAccountAsync.await()

            val viewData = withContext(Dispatchers.Default) {
                // Either null gives a fully blank profile, never partial data; e.g. device loaded
                // but account failed still yields 0, empty strings and false.
                if (device == null || account == null) {
                    DeviceProfileData(
                        0,
                        "",
                        "",
                        "",
                        "",
                        GsmInfo("", "", ""),
                        0,
                        "",
                        "",
                        "",
                        "",
                        false,
                        false
                    )
                } else {
                    viewModelMapper.map(DeviceAccountInfo(device!!, account!!))
                }
            }
            // Runs after withContext returns, so it is back in the launched coroutine's context,
            // not Dispatchers.Default.
            viewState.showData(viewData)
        }
    }

}
