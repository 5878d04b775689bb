/*
 * Shows a device's event history page by page. First attach starts loading the account's
 * measurement units into historyCache's mappers; setting an alarm device waits for them, then
 * fetches the first page. Every page is merged into historyItems under its lock, and the whole set
 * is mapped and shown. loadMoreHistory cancels running loads and continues after the last held
 * event, or starts over when prepare is true.
 */
package ru.melritra.pandoraevo.ui.deviceHistory

import ru.talrolor.domain.model.MeasurementUnits
import app.device.model.DeviceApi
import app.device.history.BaseDeviceHistoryEvent
import app.account.interactor.GetMappedCachedAccountUseCase
import app.usecase.base.Result
import app.cache.usecase.CacheDeviceEventHistory
import app.cache.param.DeviceEventParam
import app.ui.mapping.ActivityMapper
import app.devicehistory.HistoryHolder
import app.devicehistory.HistoryView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.koin.core.inject
import org.koin.core.qualifier.named
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter
import java.util.TreeSet

class DeviceHistoryPresenter : BaseAlarmDevicePresenter<HistoryView<HistoryHolder>>() {
    /**
     * Stays null until the launch in onFirstViewAttach runs; if still null, onAlarmDeviceSet skips
     * the wait and maps with default units.
     */
    private var settingsDeferred: Deferred<Result<*>>? = null
    private lateinit var loadJob: Job
    /** The running load of a clicked event's details. */
    @JvmField var detailsJob: Job? = null

    private val settingsRepository by inject<GetMappedCachedAccountUseCase>()
    /**
     * The TreeSet drops events its ordering deems equal, so overlapping pages add no duplicates;
     * its last element is the cursor for the next page.
     */
    var historyItems = TreeSet<BaseDeviceHistoryEvent>()

    /**
     * A child of the presenter's job, so it dies with the presenter; as a supervisor, one failed
     * load leaves sibling loads running, and cancelChildren stops loads without closing the scope.
     */
    private val presenterJobScope = SupervisorJob(presenterScope.coroutineContext[Job])

    /**
     * Starts with default units until the settings load replaces them.
     */
    val historyCache = ActivityMapper(MeasurementUnits.DEFAULT, 0)
    private val pageSize by inject<Int>(qualifier = named("history_page_size"))
    val historyUseCase by inject<CacheDeviceEventHistory>()

    override fun onFirstViewAttach() {
        safeLaunch(presenterJobScope) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
            settingsDeferred = async {
                settingsRepository.execute().apply {
                    // On failure the mappers keep MeasurementUnits.DEFAULT; on success the value
                    // is cast to MeasurementUnits.
                    if (this is Result.Success<*>) {
                        historyCache.let { holder ->
                            (value as MeasurementUnits).also {
                                holder.tripMapper.units = it
                                holder.lapMapper.units = it
                                holder.sessionMapper.units = it
                                holder.detailMapper.detailMapper.measurementUnits = it
                            }
                        }
                    }
                }
            }
        }
        super.onFirstViewAttach()
    }

    override fun onAlarmDeviceSet(alarmDevice: DeviceApi) {
        safeLaunch(presenterJobScope) {
            // The mappers need the units before the first page is shown
            settingsDeferred?.await()
            fetchHistory(null)
        }
    }

    /**
     * Asks for up to pageSize events after lastEvent, where null means the first page, then shows
     * the whole merged set, not just the new page. Does nothing without a current device, and a
     * failure leaves the held items untouched.
     */
    suspend fun fetchHistory(lastEvent: BaseDeviceHistoryEvent?) {
        currentAlarmDevice?.let { device ->
            val deviceId = device.connectionInfo().id
            val historyParam = DeviceEventParam(deviceId, lastEvent, pageSize)
            when (val result = device.getEventsHistory(historyParam)) {
                is Result.Success -> {
                    withContext(Dispatchers.IO) {
                        synchronized(historyItems) { historyItems.addAll(result.value) }
                    }
                    withContext(Dispatchers.IO) {
                        // The set is copied under the lock, so mapping runs without holding it
                        // while another load changes the set.
                        HistoryHolder().apply { items = historyCache.mapList(synchronized(historyItems) { historyItems.toList() }) }
                    }.apply {
                        this@DeviceHistoryPresenter.viewState.showData(this)
                    }
                }
                is Result.Failure -> {
                    viewState.showError(result.cause)
                }
            }
        }
    }

    fun loadMoreHistory(prepare: Boolean) {
        if (currentAlarmDevice == null) return
        if (prepare) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }
        // Stops any load in flight so its page cannot be merged after the clear below.
        presenterJobScope.cancelChildren()
        if (prepare) {
            synchronized(historyItems) { historyItems.clear() }
        }
        safeLaunch(presenterJobScope) {
            // After a clear this is null, so the first page is fetched again.
            val lastEvent = synchronized(historyItems) { historyItems.lastOrNull() }
            fetchHistory(lastEvent)
        }
    }

}
