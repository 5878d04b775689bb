package app.pinlock2

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.askPinCode
suspend fun askPinCode(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.fourthDependency.value.execute()
    // Any non-success result is ignored, so the screen stays unchanged.
    if (result is Result.Success) {
        if (result.data) {
            // A pin code exists: load the current session for the pin lock screen
            presenter.safeLaunch { getCurrentSessionForPinCode(presenter) }
        } else {
            // No stored pin code yet, so one must be created first.
            presenter.viewState.showPinCreation()
        }
    }
}
