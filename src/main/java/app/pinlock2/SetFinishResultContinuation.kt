package app.pinlock2

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.setFinishResult
suspend fun setFinishResult(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.fourthDependency.value.execute()
    if (result is Result.Success) {
        // With a pin code the app closes; without one, finishing is reported failed.
        if (result.data) presenter.viewState.closeApp() else presenter.viewState.setFinishResultFail()
    }
}
