/*
 * Stores the given bundle on the item keyed by the parameter's device id, through the goods
 * repository.
 */
package app.asset.usecase

import app.data.repository.GoodsRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class SetCurrentBundleUseCase(private val assetRepository: GoodsRepository) :
    UseCaseWithParametersBase<SetCurrentBundleParam, Unit>() {

    override suspend fun run(input: SetCurrentBundleParam): Result<Unit> {
        assetRepository.updateItem(
            id = input.deviceId,
            newBundle = input.bundle
        )
        // Success is returned unconditionally; an exception from updateItem escapes instead of
        // becoming a failure.
        return Result.Success(Unit)
    }
}
