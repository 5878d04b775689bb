/*
 * Draws a stored track once the map is ready. It loads the points for the presenter's device and
 * trackId and keeps them in trackPoints. It then places the car on the first point, draws the
 * track and its statistics, and reports failures to the view.
 */
package app.devicemap

import ru.talrolor.domain.interactor.device.param.TrackDataParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.map.StaticTrackMapPresenter
import app.track.model2.TrackSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StaticTrackDeviceConnectedLambda(private val presenter: StaticTrackMapPresenter) {
    suspend operator fun invoke() {

        // Waiting comes first, so the drawing calls below run against a ready map.
        presenter.waitForMap()

        // Without a device it returns here and hideLoading is never called.
        val device = presenter.device ?: return

        val result = presenter.pointProvider.execute(
            TrackDataParam(device.id, presenter.trackId)
        ) as Result<TrackSession>
        when (result) {
            is Result.Success -> {
                presenter.viewState.hideLoading()
                withContext(Dispatchers.Main) {
                    // A mutable copy is stored on the presenter, and later code indexes it from 0.
                    presenter.trackPoints = result.value.points.toMutableList()
                    // Index 0 requires a non-empty point list. An empty session would throw here.
                    val trackPointInfo = presenter.mapSettings.map(presenter.trackPoints[0])
                    presenter.viewState.updateCarOnMap(presenter.trackPoints[0].coordinates, 0.0, false, false)
                    presenter.viewState.showTrackPointInfo(trackPointInfo)
                    presenter.viewState.showStartTrackIcon(result.value.points[0].coordinates)
                    presenter.viewState.showTrack(result.value)
                    // Tracking is set to stop once the last point is reached.
                    presenter.viewState.setStopTrackingOnLastPoint()
                    presenter.viewState.showTrackStatistics(
                        presenter.mapConfigurator.map(result.value.statistics)
                    )
                }
            }
            is Result.Failure -> {
                presenter.viewState.hideLoading()
                // Loading is hidden first, then the failure cause is passed to the view.
                presenter.viewState.showError(result.cause)
            }
        }
    }
}
