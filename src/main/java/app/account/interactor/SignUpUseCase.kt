/*
 * Signs up by logging in and then sending the profile to the device repository, returning that
 * update's result. If login fails, the login failure is returned and no profile update is
 * attempted.
 */
package app.account.interactor

import app.account.param.ProfileParam
import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.data.repository.DeviceRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class SignUpUseCase(
    private val authRepository: AuthRepository,
    private val accountRepository: DeviceRepository
) : UseCaseWithParametersBase<ProfileParam, Unit>() {

    override suspend fun run(param: ProfileParam) =
        authRepository.login(AuthConstants()).let { authResult ->
            when (authResult) {
                is Result.Success -> {
                    accountRepository.updateProfile(param).also { profileResult ->
                        when (profileResult) {
                            is Result.Success -> {

                            }
                            is Result.Failure -> {
                                // A failed profile update logs out the session opened by the login
                                // above, while the update failure is still the returned result.
                                authRepository.logout()
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    authResult
                }
            }
        }
}
