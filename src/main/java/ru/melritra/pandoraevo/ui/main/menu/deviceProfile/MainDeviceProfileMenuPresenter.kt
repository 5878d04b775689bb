/*
 * Loads the remote device profile and shows it to the attached DeviceView as DeviceInfo. Each
 * attach starts a reload, and the loading hint appears only while no profile is stored. Each
 * loadData call first cancels any earlier load running under scopeJob, then clears profile while
 * the request runs. On success it stores the profile and shows it through DeviceInfoMapper. On
 * failure it shows a blank DeviceInfo, then the error.
 */
package ru.melritra.pandoraevo.ui.main.menu.deviceProfile

import app.device.config.RemoteDeviceProfile
import app.usecase.base.Result
import app.cache.handler.CacheLongParamHandler
import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase
import app.device.info.DeviceInfo
import app.device.info.DeviceInfoMapper
import app.device.info.DeviceView
import app.device.info.SimInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class MainDeviceProfileMenuPresenter : BaseAuthPresenter<DeviceView<DeviceInfo>>() {

    /**
     * Child of the presenter scope's job, so cancelChildren in loadData stops earlier loads
     * without touching other presenter coroutines, and the presenter scope's cancellation still
     * reaches it.
     */
    private val scopeJob: Job = Job(presenterScope.coroutineContext[Job])

    private val profileRepository: Lazy<RefreshSessionRemoteDeviceProfileUseCase> =
        lazy(
            LazyThreadSafetyMode.NONE
        ) { get() }
    internal val deviceRepository: Lazy<CacheLongParamHandler> = lazy(
        LazyThreadSafetyMode.NONE
    ) { get() }
    private val mapper: DeviceInfoMapper = DeviceInfoMapper()

    private var loadJob: Job? = null

    var profile: RemoteDeviceProfile? = null

    // The device row's job and its launcher (DeviceProfileMenuFragment).
    @JvmField var prepareEditJob: Job? = null

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    override fun attachView(view: DeviceView<DeviceInfo>) {
        super.attachView(view)
        // A stored profile means data was already shown, so the reload skips the loading hint;
        // profile stays null before the first success and after any failed load.
        loadData(profile == null)
    }

    fun loadData(isNeedLoading: Boolean) {
        if (isNeedLoading) viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        scopeJob.cancelChildren()
        safeLaunch(scopeJob) {
            val previousProfile: RemoteDeviceProfile? = profile
            // Cleared before the request, so a failure leaves profile null and the next attach
            // shows the loading hint again.
            profile = null
            when (val result: Result<RemoteDeviceProfile?> = profileRepository.value.execute()) {
                is Result.Success -> {
                    profile = result.value
                    viewState.showData(mapper.map(result.value))
                }
                is Result.Failure -> {
                    // Only the notification-support flag survives a failure, read from the profile
                    // held before this load; with no earlier profile, it is false.
                    viewState.showData(
                        DeviceInfo(
                            0L, "", "", "", "",
                            SimInfo("", "", ""),
                            previousProfile?.deviceFeatures?.notificationSupport == true
                        )
                    )
                    viewState.showError(result.cause)
                }
            }
        }
    }

}
