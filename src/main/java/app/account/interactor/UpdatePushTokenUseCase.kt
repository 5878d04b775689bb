/*
 * Passes the new push token, wrapped in a TokenInfo flagged true, to the user repository's token
 * check, then runs SendPushTokenUseCase and returns its result.
 */
package app.account.interactor

import app.data.repository.UserRepository
import app.settings.model.TokenInfo
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class UpdatePushTokenUseCase(
    private val phoneRepository: UserRepository,
    private val sendPushTokenUseCase: SendPushTokenUseCase
) : UseCaseWithParametersBase<String, Unit>() {

    override suspend fun run(param: String): Result<Unit> =
        phoneRepository.isTokenValid(TokenInfo(param, true)).let {
            // The check's result is not inspected, so this runs after success and failure alike.
            sendPushTokenUseCase.execute()
        }
}
