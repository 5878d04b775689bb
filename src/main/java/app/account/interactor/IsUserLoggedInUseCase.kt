/*
 * Reports login state only when the toggle from sessionRepository is on. An enabled toggle defers
 * to authRepository.isLoggedIn, a disabled one yields false, and a failed toggle read is returned
 * unchanged.
 */
package app.account.interactor

import app.data.repository.AuthRepository
import app.data.repository.ToggleRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class IsUserLoggedInUseCase(
	private val sessionRepository: ToggleRepository,
	private val authRepository: AuthRepository
) : UseCaseBase<Boolean>() {

	override suspend fun run(): Result<Boolean> =
		when (val enabled = sessionRepository.isEnabled()) {
			is Result.Success -> if (enabled.value) {
				authRepository.isLoggedIn()
			} else {
				Result.Success(false)
			}
			is Result.Failure -> enabled
		}

}
