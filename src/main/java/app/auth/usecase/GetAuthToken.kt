package app.auth.usecase

import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.session.token.SessionToken
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** Gets a new access token for the app from the cloud and keeps it. */
class GetAuthToken(private val authRepository: AuthRepository) : UseCaseBase<SessionToken>() {
    override suspend fun run(): Result<SessionToken> = authRepository.login(AuthConstants())
}
