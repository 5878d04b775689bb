/*
 * A Retrofit call that posts the grant_type and scope form fields to oauth/token with an
 * Authorization header and gives a TokenResult; AuthConstants holds values of exactly this shape.
 */
package app.device.socket

import api.token.TokenResult
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST

interface OAuthApi {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun requestToken(@Header("Authorization") authorization: String?, @Field("grant_type") grantType: String?, @Field("scope") scope: String?): TokenResult
}
