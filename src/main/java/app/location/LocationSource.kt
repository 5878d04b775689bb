/*
 * Supplies coordinates either once, by suspending, or as a Flow paced by an interval.
 */
package app.location

import app.geo.location.Coordinates
import kotlinx.coroutines.flow.Flow

interface LocationSource {
    suspend fun getCurrentLocation(): Coordinates

    fun observeLocation(interval: Long): Flow<Coordinates>
}
