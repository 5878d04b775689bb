package app.devicemap

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.map.OnlineMapPresenter
import util.CoroutineUtils
import y.a.Dispatchers
import y.a.k2.collect

class StartTrackLambda(private val presenter: OnlineMapPresenter, private val trackId: Long) {
    suspend operator fun invoke() {
        val startTrackResult = presenter.routeRepository.value.execute(trackId)
        when (startTrackResult) {
            is Result.Success -> {
                CoroutineUtils.withContext(Dispatchers.Main) {
                    presenter.viewState.showStartTrackIcon(startTrackResult.value.startPoint)
                    presenter.viewState.showTrack(startTrackResult.value)
                    presenter.viewState.showSpeed(x.l.f.s(startTrackResult.value.points).speed)
                }
                presenter.currentAlarmDevice?.let { device ->
                    CoroutineUtils.cancel(presenter.updatesJob)

                    presenter.launchWithContext(presenter.updatesJob) {
                        // If the Bluetooth subscription fails, nothing is collected and the job
                        // just ends.
                        val observeBluetoothResult = device.observeBluetooth()
                        (observeBluetoothResult as? Result.Success)?.value
                            ?.collect { point ->
                                CoroutineUtils.withContext(Dispatchers.Main) {
                                    presenter.viewState.addPointToTrack(point.coordinates)
                                    presenter.viewState.showSpeed(point.speed)
                                }
                            }
                    }
                }
            }
            is Result.Failure -> {
                // On failure only the updating flag is cleared; no error is shown.
                presenter.isUpdating = false
            }
        }
    }
}
