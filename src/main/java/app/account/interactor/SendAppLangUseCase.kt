/*
 * Pushes the stored language to accountRepository.updateMapProvider together with the client's
 * deviceId. After a successful update it records the language again through isLanguageSupported,
 * with false as the second field. Only a failed getDeviceInfo read or the update result reaches
 * the caller.
 */
package app.account.interactor

import app.account.param.UpdateLangParam
import app.data.repository.DeviceRepository
import app.data.repository.UserRepository
import app.settings.model.LanguageSetting
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class SendAppLangUseCase(
	private val accountRepository: DeviceRepository,
	private val phoneRepository: UserRepository
) : UseCaseBase<Unit>() {

	override suspend fun run(): Result<Unit> {
		val language = when (val deviceInfo = phoneRepository.getDeviceInfo()) {
			is Result.Success -> deviceInfo.value
			is Result.Failure -> return deviceInfo
		}
		// A disabled setting, a failed client-info read, or a null deviceId each end as Success
		// with no request sent.
		if (!language.enabled) {
			return Result.Success(Unit)
		}

		val clientInfo = phoneRepository.fetchClientInfo()
		if (clientInfo !is Result.Success) {
			return Result.Success(Unit)
		}
		val deviceId = clientInfo.value.deviceId ?: return Result.Success(Unit)

		val result = accountRepository.updateMapProvider(
			UpdateLangParam(language.language, deviceId)
		)
		if (result is Result.Success) {
			phoneRepository.isLanguageSupported(
				LanguageSetting(language.language, false)
			)
		}
		return result
	}
}
