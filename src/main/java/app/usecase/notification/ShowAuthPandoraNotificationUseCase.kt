/*
 * Asks the prompt source to handle a PandoraNotification only when the user profile loads with a
 * non-empty token and the phone state loads, and otherwise returns Success(false).
 */
package app.usecase.notification

import app.data.repository.AuthRepository
import app.data.repository.UserRepository
import app.session.prompt.PromptSource
import app.notify.settings.PandoraNotification
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class ShowAuthPandoraNotificationUseCase constructor(
    private val authRepository: AuthRepository,
    private val phoneRepository: UserRepository,
    private val notificationRepository: PromptSource
) : UseCaseWithParametersBase<PandoraNotification, Boolean>() {

    override suspend fun run(params: PandoraNotification): Result<Boolean> {
        val userResult = authRepository.fetchUserProfile()
        if (userResult is Result.Success) {
            val token = userResult.value.token
            // An empty token skips the phone-state fetch entirely.
            if (token.isNotEmpty()) {
                val phoneResult = phoneRepository.fetchState()
                if (phoneResult is Result.Success) {

                    return notificationRepository.handleRequest(phoneResult.value, params)
                }
            }
        }
        // Every failed check ends here, so callers get Success(false) rather than a failure from
        // either repository.
        return Result.Success(false)
    }
}
