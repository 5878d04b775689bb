/*
 * Picks the main screen state from three interactor results that are started in parallel but
 * checked in a fixed order: rooted first, then login, then whether a device is set.
 */
package app.main.coroutines

import app.usecase.base.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.melritra.pandoraevo.ui.main.MainPresenter

suspend fun CoroutineScope.checkState(presenter: MainPresenter) {
    // A failed result or a null value counts as false, so an error never routes to the
    // rooted-device screen.
    val deferredRootState = async {
        when (val result = presenter.alarmStateInteractor.value.execute()) {
            is Result.Success -> result.value as Boolean? ?: false
            else -> false
        }
    }

    val deferredLoginState = async {
        when (val result = presenter.deviceInteractor.value.execute()) {
            is Result.Success -> result.value as Boolean? ?: false
            else -> false
        }
    }

    val deferredDevice = async {
        when (val result = presenter.settingsInteractor.value.execute()) {
            is Result.Success -> result.value
            else -> null
        }
    }

    val isRootState = deferredRootState.await()
    if (isRootState) {
        presenter.mutableState.value = MainScreenState.ROOTED_DEVICE
        return
    }

    // Awaited only after the root check passes; an early return leaves the other async jobs to
    // finish within the enclosing scope.
    val isLoginState = deferredLoginState.await()
    if (!isLoginState) {
        presenter.mutableState.value = MainScreenState.LOGIN
        return
    }

    val sessionDevice = deferredDevice.await()
    if (sessionDevice != null) {
        presenter.mutableState.value = MainScreenState.MAIN
    } else {
        presenter.mutableState.value = MainScreenState.DEVICES_LIST
    }
}
