/*
 * Resolves a LocalizedPoint to an Address via the report repository, after filling an empty
 * language from the user repository's client info.
 */
package app.phone.usecase

import app.data.repository.ReportRepository
import app.data.repository.UserRepository
import app.geo.location.Address
import app.phone.model.LocalizedPoint
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class FindLocationUseCase constructor(
    private val geoCodeRepository: ReportRepository,
    private val phoneRepository: UserRepository
) : UseCaseWithParametersBase<LocalizedPoint, Address>() {

    override suspend fun run(params: LocalizedPoint): Result<Address> {
        // Runs first because it changes params.lang in place, and the same object goes to the
        // fetch.
        fillParameters(params)
        return geoCodeRepository.fetchReport(params)
    }

    // Uses the phone's language when the request has none set
    private suspend fun fillParameters(params: LocalizedPoint) {
        val phoneResult = phoneRepository.fetchClientInfo()
        // If client info fails, lang stays empty and the fetch still runs.
        if (phoneResult is Result.Success && params.lang.isEmpty()) {

            params.lang = phoneResult.value.appLanguage
        }
    }
}
