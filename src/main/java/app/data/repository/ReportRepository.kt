/*
 * One suspending lookup that turns a LocalizedPoint into its Address, given as a Result.
 */
package app.data.repository

import app.geo.location.Address
import app.phone.model.LocalizedPoint
import app.usecase.base.Result

interface ReportRepository {

    suspend fun fetchReport(localizedPoint: LocalizedPoint): Result<Address>
}
