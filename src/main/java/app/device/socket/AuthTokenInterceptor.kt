/*
 * OkHttp interceptor that attaches the session token to each outgoing request. It first loads the
 * token from the repository. With a token, it adds the token as an access_token query parameter
 * and forwards the request down the chain. Without one, it builds an error response locally and
 * the request never reaches the network.
 */
package app.device.socket

import app.data.repository.AuthRepository
import app.usecase.base.Result
import app.session.token.SessionToken
import app.tracker.error.ErrorResponse
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class AuthTokenInterceptor(
    private val authTokenSource: AuthRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking blocks the OkHttp calling thread until the repository call returns.
        val authTokenProfile = runBlocking { authTokenSource.fetchUserProfile() }
        // A non-Success result, a null value or a null token all give null, which selects the
        // error branch below.
        val authToken = ((authTokenProfile as? Result.Success<*>)?.value as SessionToken?)?.token

        // Without a token the request is not sent; a local error response is returned instead.
        return if (authToken.isNullOrEmpty()) {
            val method = chain.request().method
            val path = chain.request().url.toUrl().path
            // Code 999 is outside the standard HTTP range, so callers see an unsuccessful
            // response. The JSON body repeats the message, for example "No auth token GET /users".
            Response.Builder()
                .code(999)
                .protocol(Protocol.HTTP_2)
                .message("No auth token $method $path")
                .body(Gson().toJson(ErrorResponse("No auth token $method $path"), ErrorResponse::class.java).toResponseBody("application/json; charset=utf-8".toMediaType()))
                .request(chain.request())
                .build()
        } else {
            val original = chain.request()
            val originalHttpUrl = original.url

            val url = originalHttpUrl.newBuilder()
                .addQueryParameter("access_token", authToken)
                .build()

            val request = original.newBuilder()
                .url(url)
                .build()

            chain.proceed(request)
        }
    }
}
