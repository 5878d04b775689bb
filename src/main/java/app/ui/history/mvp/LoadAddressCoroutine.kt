/*
 * Looks up an address for a latitude and longitude pair and, on success, shows it as the finish
 * address. loadAddress starts this lookup through the presenter's safeLaunch, and a failed lookup
 * leaves the view unchanged.
 */
package app.ui.history.mvp

import app.geo.location.Address
import app.phone.model.LocalizedPoint
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryTrackPresenter

suspend fun HistoryTrackPresenter.loadAddressCoroutine(
  lat: Float,
  lon: Float
) {
  val result = service.value.execute(
    LocalizedPoint(
      latitude = lat,
      longitude = lon
    )
  )
  if (result is Result.Success) {
    // viewState must implement FinishAddressView, or this cast throws ClassCastException.
    val address: Address = result.value
    (viewState as FinishAddressView).setFinishAddress(address.address)
  }
}

fun HistoryTrackPresenter.loadAddress(lat: Float, lon: Float) = safeLaunch { loadAddressCoroutine(lat, lon) }
