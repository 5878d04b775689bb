package app.device.socket;

import api.token.TokenResult;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * Posts a form-encoded token request. The caller supplies the complete Authorization header value.
 */
public interface OAuthApi {
    @FormUrlEncoded
    @POST("oauth/token")
    Object requestToken(@Header("Authorization") String authorization, @Field("grant_type") String grantType, @Field("scope") String scope, Continuation<? super TokenResult> continuation);
}
