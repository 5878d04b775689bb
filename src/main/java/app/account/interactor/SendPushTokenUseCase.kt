/*
 * Uploads the stored push token with the client's deviceId through
 * accountRepository.updateNotifications. On success it stores the token again through
 * isTokenValid, with false as the second field. A failed token read or the upload result is
 * returned, and every earlier exit reports success.
 */
package app.account.interactor

import app.account.param.UpdatePushTokenParam
import app.data.repository.DeviceRepository
import app.data.repository.UserRepository
import app.settings.model.TokenInfo
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class SendPushTokenUseCase(
	private val accountRepository: DeviceRepository,
	private val phoneRepository: UserRepository
) : UseCaseBase<Unit>() {
	override suspend fun run(): Result<Unit> {
		val token = when (val tokenInfo = phoneRepository.fetchTokenInfo()) {
			is Result.Success -> tokenInfo.value
			is Result.Failure -> return tokenInfo
		}
		// An empty token calls fetchTokenRequestStatus, ignores its result and returns success. A
		// non-empty token whose isValid is false is skipped without a request.
		if (token.token.isEmpty()) {
			phoneRepository.fetchTokenRequestStatus()
			return Result.Success(Unit)
		} else if (!token.isValid) {
			return Result.Success(Unit)
		}
		val device = phoneRepository.fetchClientInfo()
		if (device !is Result.Success) {
			return Result.Success(Unit)
		}
		val deviceId = device.value.deviceId ?: return Result.Success(Unit)

		val result = accountRepository.updateNotifications(
			UpdatePushTokenParam(token.token, deviceId)
		)
		if (result is Result.Success) {
			phoneRepository.isTokenValid(
				TokenInfo(token.token, false)
			)
		}
		return result
	}
}
