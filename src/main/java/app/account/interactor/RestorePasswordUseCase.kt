/*
 * Sends params through accountRepository.updateLanguage. When fetching the user profile fails, it
 * first logs in with a default AuthConstants.
 */
package app.account.interactor

import app.account.param.EmailParam
import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.data.repository.DeviceRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class RestorePasswordUseCase(
	private val authRepository: AuthRepository,
	private val accountRepository: DeviceRepository
) : UseCaseWithParametersBase<EmailParam, Unit>() {
	override suspend fun run(params: EmailParam): Result<Unit> {
		if (authRepository.fetchUserProfile() is Result.Failure) {
			authRepository.login(AuthConstants())
		}
		val result = accountRepository.updateLanguage(params)
		// Logout runs on any update failure, whether or not the earlier login happened, and the
		// failure is still returned.
		if (result is Result.Failure) {
			authRepository.logout()
		}
		return result
	}
}
