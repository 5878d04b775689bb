/*
 * Picks the default map provider from the reported phone type, always wrapped as a Success.
 */
package c.a.e.a.phonecache

import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase
import app.settings.model.MapProvider
import app.settings.model.PhoneType
import app.data.repository.UserRepository

class GetDefaultMapTypesUseCase(
    private val phoneRepository: UserRepository,
) : UseCaseBase<MapProvider>() {

    override suspend fun run(): Result<MapProvider> {
        // Each default matches the first entry GetAllAvailableMapTypesUseCase lists for the same
        // phone type.
        return Result.Success(
            when (phoneRepository.fetchPhoneType()) {
                PhoneType.ANDROID -> MapProvider.GOOGLE
                PhoneType.HUAWEI -> MapProvider.HMS
            }
        )
    }
}
