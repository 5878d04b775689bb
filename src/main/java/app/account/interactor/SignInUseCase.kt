/*
 * Signs in by first making sure an auth token exists, then completing the given RegisterParam with
 * client details and passing it to the device repository, whose result is returned. run sets the
 * order: profile check or login, then fillParameters, then fetchDeviceInfo. fillParameters changes
 * the caller's param in place, so the caller's object keeps the filled values afterwards.
 */
package app.account.interactor

import app.account.UserSession
import app.account.param.RegisterParam
import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.data.repository.DeviceRepository
import app.data.repository.UserRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class SignInUseCase(
    private val authRepository: AuthRepository,
    private val accountRepository: DeviceRepository,
    private val phoneRepository: UserRepository
) : UseCaseWithParametersBase<RegisterParam, UserSession?>() {

    /**
     * Only fields that are still null are set, so values the caller already supplied win; for
     * example a param with deviceId set and location null gets only location from the client info.
     */
    private suspend fun fillParameters(param: RegisterParam) {
        val clientInfoResult = phoneRepository.fetchClientInfo()
        // If client info cannot be fetched the param is left as it was, and sign-in still goes on
        // to the device call.
        when (clientInfoResult) {
            is Result.Success -> {
                val clientInfo = clientInfoResult.value

                param.apply {
                    if (location == null) {
                        location = clientInfo.phoneType
                    }
                    if (sessionId == null) {
                        sessionId = clientInfo.appVersion
                    }
                    if (name == null) {
                        name = clientInfo.appLanguage
                    }
                    if (token == null) {
                        token = clientInfo.model
                    }
                    if (timezoneOffset == null) {
                        timezoneOffset = clientInfo.buildNumber
                    }
                    if (deviceId == null) {
                        deviceId = clientInfo.deviceId
                    }
                }
            }
            is Result.Failure -> {
            }
        }
    }

    override suspend fun run(param: RegisterParam) =
        authRepository.fetchUserProfile().let { profileResult ->
            when (profileResult) {
                is Result.Success -> {
                    // A fetched profile whose token is empty counts as signed out and triggers a
                    // fresh login; a non-empty token keeps the fetched profile result.
                    if (profileResult.value.token.isEmpty()) {
                        authRepository.login(AuthConstants())
                    } else profileResult
                }
                is Result.Failure -> {
                    // A failed profile fetch is handled the same way as an empty token, by logging
                    // in.
                    authRepository.login(AuthConstants())
                }
            }
        }.let { authResult ->
            fillParameters(param)
            // Runs only after fillParameters has finished, so the repository receives the filled
            // param; its result, success or failure, is what run returns.
            accountRepository.fetchDeviceInfo(param).also { registerResult ->
                when (registerResult) {
                    is Result.Success -> {

                    }
                    is Result.Failure -> {

                    }
                }
            }
        }
}
