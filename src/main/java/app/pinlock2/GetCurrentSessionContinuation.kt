/*
 * Fetches the pin lock state with pinLockState and shows the pin lock screen with its biometric
 * flag and pin code.
 */
package app.pinlock2

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.getCurrentSessionForPinCode
suspend fun getCurrentSessionForPinCode(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.pinLockState.value.execute()
    // A non-success result leaves the view unchanged.
    if (result is Result.Success) {
        presenter.viewState.showPinLock(result.value.isBiometricAvailable, result.value.pinCode)
    }
}
