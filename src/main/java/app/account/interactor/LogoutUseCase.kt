/*
 * Runs logout steps in a fixed order (deleteAccount, logout, refreshSettings, clearAll), then
 * returns the result of alarmDeviceRepository.reset as the outcome.
 */
package app.account.interactor

import app.data.repository.AuthRepository
import app.data.repository.DeviceRepository
import app.data.repository.UserRepository
import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase
import ru.melritra.domain.exception.auth.UnauthorizedException

class LogoutUseCase(
	private val authRepository: AuthRepository,
	private val accountRepository: DeviceRepository,
	private val phoneRepository: UserRepository,
	private val alarmDeviceRepository: RecordingSource
) : UseCaseBase<Unit>() {

	override suspend fun run(): Result<Unit> {

		// An UnauthorizedException from deleteAccount is swallowed so the later steps still run.
		// Any other exception propagates out of run before logout is reached.
		try {
			accountRepository.deleteAccount()
		} catch (e: UnauthorizedException) {
		}

		authRepository.logout()

		phoneRepository.refreshSettings()

		alarmDeviceRepository.clearAll()

		return alarmDeviceRepository.reset()
	}
}
