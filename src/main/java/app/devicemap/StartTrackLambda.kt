/*
 * Starts showing a live track on the online map. The track is fetched by id and drawn on the main
 * thread. If an alarm device is set, its Bluetooth point stream is then followed and each point
 * extends the track.
 */
package app.devicemap

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.map.OnlineMapPresenter
import app.track.model2.TrackSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class StartTrackLambda(private val presenter: OnlineMapPresenter, private val trackId: Long) {
    suspend operator fun invoke() {
        // The result is cast without a check, so the branches below rely on the repository
        // returning a TrackSession.
        val startTrackResult = presenter.routeRepository.value.execute(trackId) as Result<TrackSession>
        when (startTrackResult) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    presenter.viewState.showStartTrackIcon(startTrackResult.value.startPoint)
                    presenter.viewState.showTrack(startTrackResult.value)
                    // last() needs at least one point in the session. The speed shown is that of
                    // its final point.
                    presenter.viewState.showSpeed(startTrackResult.value.points.last().speed)
                }
                // Without a current alarm device, only the static track is drawn.
                presenter.currentAlarmDevice?.let { device ->
                    presenter.updatesJob.cancel()

                    presenter.safeLaunch(presenter.updatesJob) {
                        // A non-success result or a null flow ends the job quietly. Null points
                        // are dropped before collection.
                        val observeBluetoothResult = device.observeBluetooth()
                        (observeBluetoothResult as? Result.Success)?.value
                            ?.filterNotNull()?.collect { point ->
                                withContext(Dispatchers.Main) {
                                    presenter.viewState.addPointToTrack(point.coordinates)
                                    presenter.viewState.showSpeed(point.speed)
                                }
                            }
                    }
                }
            }
            is Result.Failure -> {
                // On failure only the updating flag is cleared. Nothing is drawn and no error is
                // shown.
                presenter.isUpdating = false
            }
        }
    }
}
