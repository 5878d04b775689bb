/*
 * Fetches one geozone by id from the network service and maps it to a Zone, with the suspend work
 * run inside the continuation the caller passes in. Failures come back as a NetworkFailure inside
 * Result, while cancellation is rethrown.
 */
package app.network.account

import app.device.socket.ApiService
import app.geo.zone.Zone
import app.geozone.source.GeoZoneApi
import app.network.mapper.geozone.GeozoneMapper
import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads one geozone from the cloud (api/geozones) and maps it to a circle or polygon zone. */
class NetworkGeoZoneSourceImpl(
    private val networkService: ApiService
) : GeoZoneApi {

    private val geozoneMapper by lazy { GeozoneMapper() }

    /**
     * Runs load in the caller's continuation. The return value is either the finished Result or
     * the suspension marker, in which case the value is later delivered to that continuation.
     */
    override fun fetchGeoZone(id: Long, continuation: Continuation<in Result<out Zone>>): Any? =
        suspend { load(id) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load(id: Long): Result<Zone> = try {
        Result.Success(geozoneMapper.map(networkService.getGeozones(id.toString())))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller stays a cancellation, instead of being turned
        // into a NetworkFailure by the catch below.
        throw e
    } catch (e: Exception) {
        // A null exception message becomes an empty string.
        Result.Failure.NetworkFailure(e, e.message.orEmpty())
    }
}
