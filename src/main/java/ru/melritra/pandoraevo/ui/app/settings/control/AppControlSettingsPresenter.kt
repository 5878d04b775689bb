/*
 * Loads the account, the device capabilities, the remote profile and a stored signal-type string,
 * then builds one AppControlSettingsData of formatted labels and button and status items on
 * Dispatchers.Default and passes it to the view. loadData runs these loads in order under
 * presenterJob, cancelling any earlier load first, and fills the shared account, device, profile
 * and controlCode fields. addControlButtonFromAddDialog reads those fields to put a chosen button
 * id first, save the device and rebuild the same view data, so it needs a finished loadData
 * because it dereferences account and controlCode with !!. The remaining job fields and the two
 * launch helpers let the screen start coroutines through the base presenter's safeLaunch.
 */
package ru.melritra.pandoraevo.ui.app.settings.control

import app.account.Account
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.account.interactor.GetAccountStatusUseCase
import app.account.interactor.UpdateAccountUseCase
import app.usecase.base.Result
import app.device.usecase.GetActiveDevice
import app.device.usecase.GetPairedDevices
import app.device.usecase.UpdateDeviceStatus
import c.a.e.a.phonecache.CachePhoneFetch
import c.a.e.a.phonecache.CachePhoneInsert
import app.model.notice.NoticeItem
import app.control.ControlButtonFactory as ControlCommands
import app.control.SignalType
import app.settings.control.AppControlSettingsData
import app.settings.control.AppControlSettingsView
import app.settings.control.copy
import app.ui.formatting.ButtonFactory
import app.ui.formatting.ControlButtonLabels
import app.ui.formatting.EngineTypeFormatter
import app.ui.formatting.FuelSourceLabels
import app.ui.formatting.MeasurementSystemFormatter
import app.ui.formatting.MileageSourceFormatter
import app.ui.formatting.OutTemperatureSourceFormatter
import app.ui.formatting.StatusItemFactory
import app.ui.formatting.TemperatureUnitFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.domain.exception.account.AccountSessionNotFoundException
import ru.melritra.domain.exception.device.DeviceProfileSessionNotFoundException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class AppControlSettingsPresenter :
    BaseAuthPresenter<AppControlSettingsView<AppControlSettingsData>>() {

    var refreshJob: Job? = null

    /**
     * Each dependency is fetched from Koin on first access and then cached;
     * LazyThreadSafetyMode.NONE means the first access takes no lock.
     */
    val accountUseCase: GetActiveDevice by lazy(LazyThreadSafetyMode.NONE) { get<GetActiveDevice>() }
    val deviceUseCase: UpdateDeviceStatus by lazy(LazyThreadSafetyMode.NONE) { get<UpdateDeviceStatus>() }
    val profileUseCase: GetPairedDevices by lazy(LazyThreadSafetyMode.NONE) { get<GetPairedDevices>() }

    val controlRepository: CachePhoneFetch by lazy(LazyThreadSafetyMode.NONE) { get<CachePhoneFetch>() }
    val appRepository: CachePhoneInsert by lazy(LazyThreadSafetyMode.NONE) { get<CachePhoneInsert>() }

    val titleFormatter: EngineTypeFormatter by lazy(LazyThreadSafetyMode.NONE) { get<EngineTypeFormatter>() }
    val nameFormatter: OutTemperatureSourceFormatter by lazy(LazyThreadSafetyMode.NONE) { get<OutTemperatureSourceFormatter>() }
    val dateFormatter: TemperatureUnitFormatter by lazy(LazyThreadSafetyMode.NONE) { get<TemperatureUnitFormatter>() }
    val codeFormatter: MeasurementSystemFormatter by lazy(LazyThreadSafetyMode.NONE) { get<MeasurementSystemFormatter>() }
    val valueFormatter: FuelSourceLabels by lazy(LazyThreadSafetyMode.NONE) { get<FuelSourceLabels>() }
    val itemFormatter: MileageSourceFormatter by lazy(LazyThreadSafetyMode.NONE) { get<MileageSourceFormatter>() }
    val converter: ControlButtonLabels by lazy(LazyThreadSafetyMode.NONE) { get<ControlButtonLabels>() }
    val controlMapper: ButtonFactory by lazy(LazyThreadSafetyMode.NONE) { get<ButtonFactory>() }
    val permissionMapper: StatusItemFactory by lazy(LazyThreadSafetyMode.NONE) { get<StatusItemFactory>() }

    val storageUseCase: GetAccountStatusUseCase by lazy(LazyThreadSafetyMode.NONE) { get<GetAccountStatusUseCase>() }

    val settingsUseCase: UpdateAccountUseCase by lazy(LazyThreadSafetyMode.NONE) { get<UpdateAccountUseCase>() }

    /**
     * This job is a child of the presenterScope job, so it is cancelled when that scope ends. As a
     * SupervisorJob, a failed child does not cancel its siblings, and loadData can cancel only its
     * children while the job itself stays usable.
     */
    val presenterJob = SupervisorJob(presenterScope.coroutineContext[Job])

    @JvmField var deviceCapabilities: DeviceCapabilities? = null
    var device: DeviceCapabilities? get() = deviceCapabilities; set(value) { deviceCapabilities = value }
    @JvmField var remoteDeviceProfile: RemoteDeviceProfile? = null
    var profile: RemoteDeviceProfile? get() = remoteDeviceProfile; set(value) { remoteDeviceProfile = value }
    /**
     * Only loadData sets this, so it stays null until the first load reaches that point.
     */
    var controlCode: SignalType? = null
    @JvmField var account: Account? = null

    var accountJob: Job? = null
    var deviceJob: Job? = null
    var profileJob: Job? = null
    var controlJob: Job? = null
    var addControlJob: Job? = null
    var storageJob: Job? = null
    @JvmField var settingsJob: Job? = null

    var saveJob: Job? = null
    var updateJob: Job? = null

    /**
     * Any result other than Result.Success leaves account null. In that case the error is shown
     * and the presenterScope context is cancelled, which also cancels presenterJob and the load
     * running under it. After that, coroutines started in that scope do not run.
     */
    suspend fun loadAccount() {
        val storageModelResult = storageUseCase.execute()
        account = (storageModelResult as? Result.Success<Account>)?.value
        if (account == null) {
            viewState.showError(AccountSessionNotFoundException())
            presenterScope.coroutineContext.cancel()
        }
    }

    /**
     * A missing device is handled the same way as a missing account. A failed profile fetch only
     * leaves profile null and shows no error.
     */
    suspend fun loadDeviceAndProfile() {
        val popularParamsResult = accountUseCase.execute()
        device = (popularParamsResult as? Result.Success<DeviceCapabilities>)?.value
        if (device == null) {
            viewState.showError(DeviceProfileSessionNotFoundException())
            presenterScope.coroutineContext.cancel()
        }

        val eventParamsResult = profileUseCase.execute()
        profile = (eventParamsResult as? Result.Success<RemoteDeviceProfile>)?.value
    }

    /**
     * Returns without doing anything until loadData has set device.
     */
    fun addControlButtonFromAddDialog(noticeItem: NoticeItem) {
        val device = device ?: return

        // this item shows the command buttons instead of being added to the list
        if (noticeItem.id == 22) {
            val footerItems = controlMapper.createDetailButtons(
                ControlCommands.canCommandIds,
                device.engineType
            )
            viewState.showFooterItems(footerItems)
            return
        }

        // Cancels an add that is still running, so two quick picks do not both save a list built
        // from the same old device.
        addControlJob?.cancel()
        addControlJob = safeLaunch {
            // An id that is already in the list causes no save and no redraw.
            if (device.buttonIdList.contains(noticeItem.id)) return@safeLaunch

            // The new id goes first. For example, a list of [3, 7] plus item 5 becomes [5, 3, 7].
            val newButtonIdList = buildList {
                add(noticeItem.id)
                addAll(device.buttonIdList.toList())
            }.toIntArray()

            // device is the local copy captured before the launch, not the field, so the new list
            // starts from the state the pick was made against.
            val updatedDevice = device.copy(buttonIdList = newButtonIdList)
            val updateDeviceResult = deviceUseCase.execute(updatedDevice)
            // The field takes the new device only when the save succeeds, but the view data below
            // is built from updatedDevice in either case.
            if (updateDeviceResult is Result.Success) {
                this@AppControlSettingsPresenter.device = updatedDevice
            }

            // Building the data runs off the main thread. The !! on account and controlCode throw
            // if loadData has not finished successfully.
            val newViewData = withContext(Dispatchers.Default) {

                val headerItem = titleFormatter.formatEngineType(updatedDevice.engineType)

                val footerItems = controlMapper.createCompactButtons(
                    updatedDevice.buttonIdList,
                    updatedDevice.engineType
                ).toList()

                val mainItems = permissionMapper.createVehicleStatusItems(
                    updatedDevice.mainStatusIdList,
                    account!!,
                    this@AppControlSettingsPresenter.device!!
                ).toList()

                val statesItems = permissionMapper.createAdditionalControlStateItems(
                    updatedDevice.additionalStatusIdList,
                    account!!
                ).toList()

                AppControlSettingsData(
                    headerItem,
                    converter.getSignalTypeLabel(controlCode!!),
                    footerItems,
                    mainItems,
                    statesItems,
                    dateFormatter.formatTemperatureUnit(account!!.temperatureType),
                    nameFormatter.formatOutTemperatureSource(this@AppControlSettingsPresenter.device!!.outTemperatureSource),
                    codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
                    valueFormatter.getFuelSourceLabel(updatedDevice.fuelSource),
                    itemFormatter.formatMileageSource(updatedDevice.mileageSource)
                )
            }
            viewState.showData(newViewData)
        }
    }

    fun loadData(pullToRefresh: Boolean) {
        // The loading hint is shown only for pull-to-refresh.
        if (pullToRefresh) viewState.setLoading(R.string.text_default_lce_loading_hint, false)

        // Drops a load still in flight so that an older result cannot overwrite a newer one.
        presenterJob.cancelChildren()
        safeLaunch(presenterJob) {
            // The account load finishes before the device load starts. await rethrows any failure,
            // so nothing after this runs if either load fails.
            async {
                loadAccount()
                loadDeviceAndProfile()
            }.await()

            // A non-success result or a null value falls back to an empty string before it is
            // mapped to a SignalType.
            val codeType = ((controlRepository.execute() as? Result.Success<String>)?.value) ?: ""
            controlCode = SignalType.Companion.fromType(codeType)

            // The same items are assembled here as in addControlButtonFromAddDialog, but from the
            // device field instead of a local copy.
            val data = withContext(Dispatchers.Default) {

                val headerItem = titleFormatter.formatEngineType(device!!.engineType)

                val footerItems = controlMapper.createCompactButtons(
                    device!!.buttonIdList,
                    device!!.engineType
                ).toList()

                val mainItems = permissionMapper.createVehicleStatusItems(
                    device!!.mainStatusIdList,
                    account!!,
                    device!!
                ).toList()

                val statesItems = permissionMapper.createAdditionalControlStateItems(
                    device!!.additionalStatusIdList,
                    account!!
                ).toList()

                AppControlSettingsData(
                    headerItem,
                    converter.getSignalTypeLabel(controlCode!!),
                    footerItems,
                    mainItems,
                    statesItems,
                    dateFormatter.formatTemperatureUnit(account!!.temperatureType),
                    nameFormatter.formatOutTemperatureSource(device!!.outTemperatureSource),
                    codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
                    valueFormatter.getFuelSourceLabel(device!!.fuelSource),
                    itemFormatter.formatMileageSource(device!!.mileageSource)
                )
            }
            viewState.showData(data)
        }
    }

    // The jobs and launchers of the screen's rows, dialogs and list moves (AppControlSettingsFragment).
    @JvmField var actionJob: Job? = null
    @JvmField var secondaryJob: Job? = null
    @JvmField var deleteJob: Job? = null
    @JvmField var distanceSourceJob: Job? = null
    @JvmField var outTemperatureSourceJob: Job? = null
    @JvmField var temperatureSourceJob: Job? = null
    @JvmField var controlButtonsOrderJob: Job? = null
    @JvmField var mainStatusesOrderJob: Job? = null
    @JvmField var additionalStatusesOrderJob: Job? = null

    /**
     * Both helpers forward to the base class's safeLaunch. launch uses its default context, and
     * launchOn passes the given context on unchanged.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)

    fun launchOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(context, block)
}
