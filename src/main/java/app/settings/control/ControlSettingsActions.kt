/*
 * Wraps each control settings job in a PresenterTask. Every subclass captures its constructor
 * arguments in a lambda and passes it to ControlSettingsAction, so nothing runs until the task is
 * invoked. A lambda either calls an AppControlSettingsPresenter method directly, or builds a
 * helper from this package around the presenter and runs, loads or calls it. The job a class runs
 * is set by its lambda, not its name: for example, ApplyDistanceSourceAction runs
 * DeleteControlButtonDialogCoroutine. Each run builds a new helper, so no helper state survives
 * between runs.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.list.model.ListItem
import app.model.notice.NoticeItem
import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * The blocks that the control settings screen's rows, dialogs and lists hand to
 * AppControlSettingsPresenter.launch and launchOn: each runs one of the presenter's jobs. The last
 * constructor argument is the caller's completion, unused.
 */
abstract class ControlSettingsAction(private val block: suspend () -> Unit) : PresenterTask() {
    /**
     * Each call invokes block again and repeats the whole job; the class stores no result.
     */
    override suspend fun run() = block()
}

/**
 * The argument order is swapped on the way through, so the presenter receives profile before
 * device.
 */
class SaveControlAction(presenter: AppControlSettingsPresenter, device: DeviceCapabilities, profile: RemoteDeviceProfile, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.prepareAddControlButtonCoroutine(profile, device) })

/**
 * Runs a new DeleteControlButtonDialogCoroutine built around the presenter.
 */
class ApplyDistanceSourceAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ DeleteControlButtonDialogCoroutine(presenter).run() })

/**
 * Runs a new EngineTypeDialogCoroutine built around the presenter.
 */
class RemoveStatusAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ EngineTypeDialogCoroutine(presenter).run() })

/**
 * Calls load on a new ButtonTypeDialogLoader; the block is Unit-typed, so whatever load returns is
 * discarded.
 */
class ApplyMileageSourceAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ ButtonTypeDialogLoader(presenter).load() })

/**
 * Builds a PrepareTemperatureSourceDialog and calls the resulting object with no further
 * arguments.
 */
class AddStatusAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ PrepareTemperatureSourceDialog(presenter)() })

/**
 * Works like AddStatusAction, but with PrepareOutTemperatureSourceDialog.
 */
class RemoveButtonAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ PrepareOutTemperatureSourceDialog(presenter)() })

/**
 * Runs a new DistanceSourceDialogCoroutine built around the presenter.
 */
class ApplyFuelSourceAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ DistanceSourceDialogCoroutine(presenter).run() })

/**
 * Calls a new PrepareMileageSourceDialog built around the presenter.
 */
class AddButtonAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ PrepareMileageSourceDialog(presenter)() })

/**
 * Calls load on a new AddMainStatusLoader and discards its value.
 */
class ClearControlAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ AddMainStatusLoader(presenter).load() })

/**
 * Runs a new DeleteMainStatusDialogCoroutine built around the presenter.
 */
class ApplyEngineTypeAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ DeleteMainStatusDialogCoroutine(presenter).run() })

/**
 * Calls prepareAddAdditionalStatusCoroutine on the presenter itself, with no helper object.
 */
class ResetControlAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.prepareAddAdditionalStatusCoroutine() })

/**
 * Calls load on a new DeleteAdditionalStatusLoader built around the presenter.
 */
class ApplyTemperatureSourceAction(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ DeleteAdditionalStatusLoader(presenter).load() })

/** The fuel source row opens its dialog; a pick in the delete-button dialog deletes that button. */
class DeleteControlButtonAction private constructor(block: suspend () -> Unit) : ControlSettingsAction(block) {
    // The primary constructor is private, so only these two constructors can supply a block. This
    // form builds a new FuelSourceDialogCoroutine on each run.
    constructor(presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
        this({ FuelSourceDialogCoroutine(presenter).run() })
    // This form is selected by its leading DeviceCapabilities and NoticeItem, and hands both
    // straight to the presenter.
    constructor(device: DeviceCapabilities, item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
        this({ presenter.deleteControlButtonFromDeleteDialog(device, item) })
}

/**
 * Passes device, item and presenter to AddAdditionalStatusCoroutine in that same order.
 */
class AddAdditionalStatusAction(device: DeviceCapabilities, item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ AddAdditionalStatusCoroutine(device, item, presenter).run() })

/**
 * Gives SetAppControlButtonTypeFromDialog the item before the presenter, then calls the result.
 */
class SelectControlButtonTypeAction(item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ SetAppControlButtonTypeFromDialog(item, presenter)() })

/**
 * Calls deleteMainStatusCoroutine on the presenter with device first, then item.
 */
class DeleteMainStatusAction(device: DeviceCapabilities, item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.deleteMainStatusCoroutine(device, item) })

/**
 * Calls the package function deleteAdditionalStatusFromDialog, which takes the presenter as its
 * last argument.
 */
class DeleteAdditionalStatusAction(device: DeviceCapabilities, item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ deleteAdditionalStatusFromDialog(device, item, presenter) })

/**
 * Builds AddMainStatusFromDialog from device, item and presenter, then calls it.
 */
class AddMainStatusAction(device: DeviceCapabilities, item: NoticeItem, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ AddMainStatusFromDialog(device, item, presenter)() })

/**
 * Takes item before device, unlike the add and delete actions, so positional callers must keep
 * this order.
 */
class SelectEngineTypeAction(item: NoticeItem, device: DeviceCapabilities, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ SetEngineTypeCoroutine(item, device, presenter).run() })

/**
 * Uses the same item, device, presenter order as SelectEngineTypeAction, and calls
 * SetMileageSourceFromDialog.
 */
class SelectMileageSourceAction(item: NoticeItem, device: DeviceCapabilities, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ SetMileageSourceFromDialog(item, device, presenter)() })

/**
 * Takes the presenter first and no device; SetDistanceSourceCoroutine receives presenter then
 * item.
 */
class SelectDistanceSourceAction(presenter: AppControlSettingsPresenter, item: NoticeItem, completion: Continuation<*>?) :
    ControlSettingsAction({ SetDistanceSourceCoroutine(presenter, item).run() })

/**
 * Calls setOutTemperatureSourceCoroutine on the presenter with item first, then device.
 */
class SelectOutTemperatureSourceAction(item: NoticeItem, device: DeviceCapabilities, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.setOutTemperatureSourceCoroutine(item, device) })

/**
 * Builds SetFuelSourceFromDialog from item, device and presenter, then calls it.
 */
class SelectFuelSourceAction(item: NoticeItem, device: DeviceCapabilities, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ SetFuelSourceFromDialog(item, device, presenter)() })

/**
 * Takes the presenter first and no device; only the item is passed to the presenter.
 */
class SelectTemperatureSourceAction(presenter: AppControlSettingsPresenter, item: NoticeItem, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.setTemperatureSourceCoroutine(item) })

/**
 * Passes the device and the list as given to changeControlButtonsCoroutine.
 */
class SaveControlButtonsOrderAction(device: DeviceCapabilities, items: List<ListItem>, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.changeControlButtonsCoroutine(device, items) })

/**
 * Calls the package function changeMainStatuses with the presenter last, rather than calling a
 * presenter method.
 */
class SaveMainStatusesOrderAction(device: DeviceCapabilities, items: List<ListItem>, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ changeMainStatuses(device, items, presenter) })

/**
 * Calls changeAdditionalStatusesCoroutine on the presenter with device and items.
 */
class SaveAdditionalStatusesOrderAction(device: DeviceCapabilities, items: List<ListItem>, presenter: AppControlSettingsPresenter, completion: Continuation<*>?) :
    ControlSettingsAction({ presenter.changeAdditionalStatusesCoroutine(device, items) })
