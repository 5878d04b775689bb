/*
 * Calls getGeo with the point's language and coordinates and builds an Address from the reply,
 * with a null address or city becoming empty. Any other exception becomes a NetworkFailure result.
 */
package app.network.account

import app.data.repository.ReportRepository
import app.device.socket.ApiService
import app.geo.location.Address
import app.phone.model.LocalizedPoint
import app.usecase.base.Result
import kotlin.coroutines.cancellation.CancellationException

/** Asks the cloud (api/geo) for the address of a point, in the point's language. */
class NetworkGeoCodeRepositoryImpl(
    private val networkService: ApiService
) : ReportRepository {

    override suspend fun fetchReport(localizedPoint: LocalizedPoint): Result<Address> = try {
        val location = networkService.getGeo(localizedPoint.lang, localizedPoint.latitude, localizedPoint.longitude)
        Result.Success(Address(location.address.orEmpty(), location.city.orEmpty()))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still stops.
        throw e
    } catch (e: Exception) {
        Result.Failure.NetworkFailure(e, e.message.orEmpty())
    }
}
