package app.pinlock2

import app.pincode.PinCode
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.saveCreatedPinCode
suspend fun saveCreatedPinCode(pinCode: String, presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.firstDependency.value.execute(PinCode(pinCode))
    // Navigates only when the save succeeds and reports locked; otherwise nothing changes.
    if (result is Result.Success && result.data.locked) presenter.viewState.goToUnlockedActivity()
}
