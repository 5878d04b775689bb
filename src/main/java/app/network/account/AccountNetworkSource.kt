/*
 * Adapts the account operations of NetworkStateManager onto ApiService calls. Each override runs
 * its service call inside catchError, which turns the response or a thrown exception into a
 * Result. That Result then goes through a mapper: MessageErrorMapper built with an
 * operation-specific exception, SignInMapper for sign-in, or mapResult with WeatherMapper for the
 * profile. The only state is the injected service, so the methods do not depend on each other's
 * call order.
 */
package app.network.account

import app.account.Account
import app.account.UserSession
import app.account.param.AccountUpdateParam
import app.account.param.EmailParam
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.account.param.UpdateLangParam
import app.account.param.UpdatePushTokenParam
import app.device.socket.ApiService
import app.mapper.main.SignInMapper
import app.mapper.main.WeatherMapper
import app.network.state.NetworkStateManager
import app.settings.model.PhoneType
import app.tracker.error.MessageErrorMapper
import app.usecase.base.Result
import app.util.mapResult
import app.util.parseHttpFailure
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import ru.melritra.network.pon.exception.NetworkAccountEditProfileException
import ru.melritra.network.pon.exception.NetworkLogoutException
import ru.melritra.network.pon.exception.NetworkResetPasswordException
import ru.melritra.network.pon.exception.NetworkSignUpException
import ru.melritra.network.pon.exception.NetworkUpdatePushTokenException

internal class AccountNetworkSource(private val networkService: ApiService) : NetworkStateManager {

    override suspend fun register(param: UpdateLangParam): Result<Unit> {
        // Failures here are mapped with NetworkUpdatePushTokenException, the same exception type
        // that send uses.
        val mapper = MessageErrorMapper(NetworkUpdatePushTokenException())
        return mapper.map(catchError { networkService.updateContactLang(param.lang, param.mobileId) })
    }

    override suspend fun send(param: UpdatePushTokenParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkUpdatePushTokenException())
        return mapper.map(catchError { networkService.updateMobileToken(param.token, param.mobileId) })
    }

    override suspend fun query(param: RegisterParam): Result<UserSession> {
        val mapper = SignInMapper()
        return mapper.map(catchError {
            // Only HUAWEI yields "4"; ANDROID and every other PhoneType fall through to "2", so a
            // new enum value silently gets "2".
            val typeCode = when (param.location) {
                PhoneType.ANDROID -> "2"
                PhoneType.HUAWEI -> "4"
                else -> "2"
            }
            // Arguments are positional strings, so their order must match the login signature
            // exactly; timezoneOffset is stringified, for example -180 becomes "-180".
            networkService.login(param.email, param.password, param.name, param.timezoneOffset.toString(), "3", param.deviceId, typeCode, param.token, param.sessionId)
        })
    }

    override suspend fun remove(param: EmailParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkResetPasswordException())
        return mapper.map(catchError { networkService.resetPassword(param.email) })
    }

    override suspend fun update(param: AccountUpdateParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkAccountEditProfileException())
        return mapper.map(catchError {
            networkService.updateProfile(param.firstName,
                param.secondName,
                param.middleName,
                param.email,
                param.password,
                param.lang,
                param.country?.value,
                param.region?.value)
        })
    }

    override suspend fun requestConnection(param: ProfileParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkSignUpException())
        return mapper.map(catchError {
            networkService.register(param.email,
                param.password,
                param.lang,
                param.firstName,
                param.secondName,
                param.middleName)
        })
    }

    override suspend fun refresh(): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkLogoutException())
        return mapper.map(catchError { networkService.logout() })
    }

    /**
     * Unlike the other methods, the Result is converted with the mapResult extension and
     * WeatherMapper instead of a mapper's map.
     */
    override suspend fun getState(): Result<Account> =
        catchError {
            networkService.getProfile()
        }.mapResult(WeatherMapper())

    // Wraps the call's response as a success and turns a thrown exception into a failure result.
    private inline fun <T> catchError(block: () -> T): Result<T> =
        try {
            // block runs inside the try, so any Exception from the service call is caught; Errors
            // are not, since they are not Exceptions.
            Result.Success(block())
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is IOException -> Result.Failure.Network(e, e.message ?: "")
                is HttpException -> parseHttpFailure(e)
                    ?: Result.Failure.Network.Http(e, e.message ?: "", e.code())
                else -> Result.Failure.Unknown(e, e.message ?: "")
            }
        }

}
