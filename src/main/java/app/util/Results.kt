package app.util

import app.base.mapping.Mapper
import app.usecase.base.Result
import com.google.gson.JsonParser
import retrofit2.HttpException
import ru.melritra.domain.exception.auth.UnauthorizedException
import ru.melritra.network.pon.exception.NetworkApiException
import ru.melritra.network.pon.exception.NetworkResourceNotFoundException

/** Maps the value of a success; a failure passes unchanged. */
fun <T, R> Result<T>.mapResult(mapper: Mapper<R, T>): Result<R> = when (this) {
    is Result.Success -> Result.Success(mapper.map(value))
    is Result.Error -> this
}

fun <R, T> Mapper<R, T>.mapResult(result: Result<T>): Result<R> = result.mapResult(this)

/**
 * Reads a refused call: 401 is an authorization failure, 404 a missing resource, and another
 * status whose body carries the cloud's error_text an api failure. Other answers give null.
 */
fun parseHttpFailure(e: HttpException): Result.Failure? {
    val errorText = try {
        e.response()?.errorBody()?.string()?.let { JsonParser.parseString(it).asJsonObject.get("error_text")?.asString }
    } catch (ignored: Exception) {
        null
    }
    val message = errorText ?: e.message()
    return when (e.code()) {
        401 -> Result.Failure.AuthorizationFailure(UnauthorizedException(e), message)
        404 -> Result.Failure.NetworkFailure(NetworkResourceNotFoundException(e), message)
        else -> errorText?.let { Result.Failure.ApiFailure(NetworkApiException(), it) }
    }
}

/** The value of a success, else null. */
fun <T> Result<T>.success(): T? = (this as? Result.Success<T>)?.value
