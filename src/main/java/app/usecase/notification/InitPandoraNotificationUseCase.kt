/*
 * Fetches the phone state and hands it to the prompt source, returning that result; when the state
 * cannot be fetched it fails with a network failure instead.
 */
package app.usecase.notification

import app.data.repository.UserRepository
import app.session.prompt.PromptSource
import app.usecase.base.Result
import ru.melritra.domain.exception.phone.AppNotificationInformationNotFoundException
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class InitPandoraNotificationUseCase constructor(
    private val phoneRepository: UserRepository,
    private val notificationRepository: PromptSource
) : UseCaseBase<Unit>() {

    override suspend fun run(): Result<Unit> {
        var result: Result<Unit>? = null
        val phoneResult = phoneRepository.fetchState()
        if (phoneResult is Result.Success) {
            result = notificationRepository.handleResult(phoneResult.value)
        }
        // result is null only when fetchState failed, and that case becomes this failure.
        return result ?: Result.Failure.NetworkFailure(AppNotificationInformationNotFoundException(), "")
    }
}
