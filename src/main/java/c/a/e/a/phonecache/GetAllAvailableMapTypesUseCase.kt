/*
 * Lists the map providers offered for the device, choosing by the phone type the user repository
 * reports; the result is always a Success.
 */
package c.a.e.a.phonecache

import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase
import app.settings.model.MapProvider
import app.settings.model.PhoneType
import app.data.repository.UserRepository

class GetAllAvailableMapTypesUseCase(
    private val phoneRepository: UserRepository,
) : UseCaseBase<List<MapProvider>>() {

    override suspend fun run(): Result<List<MapProvider>> {
        // As an expression, the when must cover every PhoneType, so a new type needs its own
        // branch here.
        return Result.Success(
            when (phoneRepository.fetchPhoneType()) {
                PhoneType.ANDROID -> listOf(MapProvider.GOOGLE, MapProvider.YANDEX)
                // YANDEX is offered for both phone types; only the first entry differs.
                PhoneType.HUAWEI -> listOf(MapProvider.HMS, MapProvider.YANDEX)
            }
        )
    }
}
