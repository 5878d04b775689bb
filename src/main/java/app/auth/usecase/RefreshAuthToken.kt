package app.auth.usecase

import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.session.token.SessionToken
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** Drops the kept access token and gets a new one. */
class RefreshAuthToken(private val authRepository: AuthRepository) : UseCaseBase<SessionToken>() {
    override suspend fun run(): Result<SessionToken> {
        authRepository.logout()
        return authRepository.login(AuthConstants())
    }
}
