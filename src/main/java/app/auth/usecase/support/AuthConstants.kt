package app.auth.usecase.support

import android.util.Base64

/**
 * What the app sends to oauth/token to get its own access token: its client in a Basic
 * Authorization header, the client-credentials grant and the scope of the api calls.
 */
class AuthConstants(
    val clientId: String = "evo-android",
    val grantType: String = "client_credentials",
    val scope: String = "api"
) {
    val authorization: String
        get() = "Basic " + Base64.encodeToString("$clientId:".toByteArray(), Base64.NO_WRAP)
}
