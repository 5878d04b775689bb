package app.pinlock2

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.unlock
suspend fun unlock(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter, pinCode: String) {
val result = presenter.thirdDependency.value.execute(pinCode)
    // Only a successful result with locked set opens the unlocked screen.
    if (result is Result.Success && result.data.locked) presenter.viewState.goToUnlockedActivity()
}
