/*
 * Loads the current device, then the event ids enabled for it, and shows one push toggle per event
 * type. The account is fetched once on first attach, while each attachView starts a new load. The
 * fields settings, account and enabledEventIds hold the latest results, and a new load cancels the
 * one before it so that older results can't overwrite newer ones.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia

import androidx.appcompat.content.res.AppCompatResources
import app.account.Account
import app.device.model.Device
import app.device.event.EventType
import app.account.interactor.GetAccountUseCase
import app.usecase.base.Result
import app.device.usecase.GetAlarmDevices
import app.device.usecase.GetDeviceProfileById
import app.device.usecase.RemoveDevice
import app.ui.formatting.ContextHolder2
import app.ui.formatting.ExpandToggleHandler
import app.event.display.EventDisplayHelper
import app.velrovia.PushEventsState
import app.velrovia.VelroViaView
import app.settings.main.item.SettingToggleItem
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.koin.core.inject
import ru.melritra.domain.exception.device.DeviceProfileSessionNotFoundException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class AppDeviceVelroViaSettingsPresenter : BaseAuthPresenter<VelroViaView<PushEventsState>>() {

    private var loadDataJob: Job? = null
    @JvmField var saveJob: Job? = null

    private val settingsUseCase by inject<GetAlarmDevices>()
    private val profileUseCase by inject<GetAccountUseCase>()
    private val eventsUseCase by inject<GetDeviceProfileById>()
    val velroViaRepository = inject<RemoveDevice>()
    private val ruleMapper by inject<ContextHolder2>()

    var settings: Device? = null
    @JvmField var account: Account? = null
    /**
     * Ids from the last successful events request; empty until then. As long as it stays empty,
     * every attach shows the loading hint again.
     */
    private var enabledEventIds: IntArray = IntArray(0)

    override fun attachView(view: VelroViaView<PushEventsState>) {
        super.attachView(view)
        // The loading hint shows only before any ids have arrived; once a load has returned, say,
        // [3, 5], reattaching refreshes without it.
        loadData(enabledEventIds.isEmpty())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        safeLaunch {
            val profileResult = profileUseCase.execute()
            // Any non-Success result leaves account null.
            account = if (profileResult is Result.Success) profileResult.value else null
        }
    }

    /**
     * Public entry so callers outside the presenter can start coroutines through safeLaunch.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }

        // Cancelling first means that only the newest load can write settings, enabledEventIds or
        // the view.
        loadDataJob?.cancel()
        loadDataJob = safeLaunch {
            fetchSettings()
            // With no device, fetchSettings has already shown the error and cancelled this load.
            val settings = this@AppDeviceVelroViaSettingsPresenter.settings ?: return@safeLaunch
            val result = eventsUseCase.execute(settings.id)
            if (result is Result.Success) {
                enabledEventIds = result.value
                // Resource and drawable lookups for every item run off the main thread; enabledIds
                // is read once into a local so all items see the same array.
                val stateModel = withContext(Dispatchers.Default) {
                    val holder = ruleMapper
                    val enabledIds = enabledEventIds
                    // One toggle per known event type, checked when the event is enabled for push
                    PushEventsState(
                        EventType.values()
                            .filter { it != EventType.UNKNOWN }
                            .map {
                                // A type whose id is in enabledIds starts checked, and UNKNOWN
                                // gets no item; requireNotNull throws when a type's icon drawable
                                // can't be loaded.
                                SettingToggleItem(
                                    it.id,
                                    EventDisplayHelper.getEventTitle(holder.context, it),
                                    requireNotNull(
                                        AppCompatResources.getDrawable(holder.context, EventDisplayHelper.getEventIcon(it))
                                    ),
                                    holder.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                    enabledIds.contains(it.id),
                                    @Suppress("UNCHECKED_CAST") (ExpandToggleHandler.INSTANCE as (Boolean) -> Unit)
                                )
                            }
                    )
                }
                viewState.showData(stateModel)
            } else if (result is Result.Failure) {
                // A Failure shows its cause; any other result leaves the view unchanged.
                viewState.showError(result.cause)
            }
        }
    }

    suspend fun fetchSettings() {
        val result = settingsUseCase.execute()
        // Every non-Success result resets settings to null, so no device from an earlier fetch is
        // kept.
        settings = when (result) {
            is Result.Success -> {
                result.value
            }
            else -> {
                null
            }
        }
        // Without a device the error is shown and this load is cancelled; later loads run again
        if (settings == null) {
            viewState.showError(DeviceProfileSessionNotFoundException())
            // This cancels the job of the calling coroutine; fetchSettings still returns normally,
            // and loadData then stops because settings is null.
            coroutineContext.cancel()
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchSettings(presenter: AppDeviceVelroViaSettingsPresenter) = presenter.fetchSettings()
    }
}
