package app.pinlock2

import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.pinCodeLogout
suspend fun pinCodeLogout(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
// These three run in this order; their results are ignored before navigation.
presenter.secondDependency.value.execute()
    presenter.sixthDependency.value.execute()
    presenter.seventhDependency.value.execute()
    presenter.viewState.returnToAppStartScreen()
}
