/*
 * Each method is a Retrofit suspend call: it makes one HTTP request on a path relative to the
 * Retrofit base URL and returns the converted body. A non-2xx response throws instead of
 * returning. The methods hold no shared state and need no call order.
 */
package app.device.socket

import api.account.AccountInfo
import api.account.Login
import api.alarm.ApiAlarmSettings
import api.alarm.ApiDeviceVelroViaRequest
import api.alarm.ApiDeviceVelroViaResponse
import api.alarm.ApiDeviceProfile
import api.alarm.ApiDeviceSettingsResponse
import api.alarm.ApiDeviceStatusList
import api.alarm.ActionResponse
import api.alarm.DeviceAvatar
import api.common.ActionResult
import api.common.ResponseWrapper
import api.common.Status
import api.devicegroup.DeviceGroup
import api.devicegroup.DeviceInGroups
import api.devicehistory.DeviceHistoryPage
import api.geolocation.GeoLocation
import api.geozone.GeoZone
import app.api.device.track.ApiDeviceCurrentTrack
import app.api.device.track.ApiDeviceTrackData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Form, query and part names are fixed strings here, so each one must match what the server
 * expects.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("api/users/register")
    suspend fun register(@Field("email") email: String?, @Field("password") password: String?, @Field("lang") lang: String?, @Field("name_i") name: String?, @Field("name_f") surName: String?, @Field("name_o") patronymic: String?): Status

    /**
     * The only form field sent is the email.
     */
    @FormUrlEncoded
    @POST("api/users/resetpass")
    suspend fun resetPassword(@Field("email") email: String?): Status

    /**
     * This is a DELETE with the id in the query string and no body.
     */
    @DELETE("api/devices")
    suspend fun deleteDevice(@Query("id") deviceId: String?): Status

    /**
     * It takes no parameters and sends no body.
     */
    @POST("api/users/logout")
    suspend fun logout(): Status

    /**
     * from and to are boxed, so either bound can be left out by passing null. limit is primitive
     * and always sent.
     */
    @GET("api/lenta")
    suspend fun getLenta(@Query("id") deviceId: String?, @Query("from") from: Long?, @Query("to") to: Long?, @Query("limit") limit: Int): DeviceHistoryPage

    /**
     * getGroups returns a bare JSON list, while getGroupDevices below returns a single
     * DeviceInGroups object.
     */
    @GET("api/groups")
    suspend fun getGroups(): List<DeviceGroup>

    @GET("api/groups/devices")
    suspend fun getGroupDevices(): DeviceInGroups

    /**
     * The device id goes in the query under "id".
     */
    @GET("api/geozones")
    suspend fun getGeozones(@Query("id") deviceId: String?): GeoZone

    /**
     * This reads from the same path that sendVelroVia posts to, but the id goes under the query
     * name dev_id.
     */
    @GET("api/rules/forpush")
    suspend fun getVelroVia(@Query("dev_id") deviceId: String?): ApiDeviceVelroViaResponse

    /**
     * The request object is sent as the body through the converter, not as form fields.
     */
    @POST("api/rules/forpush")
    suspend fun sendVelroVia(@Body rulesRequest: ApiDeviceVelroViaRequest): Status

    /**
     * This header asks a cache to treat answers as fresh for 640000 s (about 7.4 days) and to
     * accept stale ones for up to 2419200 s (28 days). lat and lon are primitives, so they are
     * always sent.
     */
    @GET("api/geo")
    @Headers("Cache-Control: max-age=640000, max-stale=2419200")
    suspend fun getGeo(@Query("lang") lang: String?, @Query("lat") lat: Float, @Query("lon") lon: Float): GeoLocation

    /**
     * This sends nine form fields and returns a Login object rather than a Status.
     */
    @FormUrlEncoded
    @POST("api/users/login")
    suspend fun login(@Field("login") login: String?, @Field("password") password: String?, @Field("lang") lang: String?, @Field("utc_offset") utcOffset: String?, @Field("v") version: String?, @Field("mobile_id") mobileId: String?, @Field("phone_type") phoneType: String?, @Field("model") model: String?, @Field("app_ver") appVer: String?): Login

    /**
     * This is the only call here whose body comes wrapped in ResponseWrapper.
     */
    @GET("api/users/profile")
    suspend fun getProfile(): ResponseWrapper<AccountInfo>

    /**
     * Arguments passed as null are left out of the form, so only the non-null fields are sent.
     */
    @FormUrlEncoded
    @PUT("api/users/profile")
    suspend fun updateProfile(@Field("name_i") name: String?, @Field("name_f") surName: String?, @Field("name_o") patronymic: String?, @Field("email") email: String?, @Field("password_old") passwordOld: String?, @Field("password_new") passwordNew: String?, @Field("temp_unit") temperatureUnit: String?, @Field("len_unit") lengthUnit: String?): Status

    /**
     * The token is paired with the same mobile_id that login sends.
     */
    @FormUrlEncoded
    @POST("api/users/update_mobile_token")
    suspend fun updateMobileToken(@Field("token") token: String?, @Field("mobile_id") mobileId: String?): Status

    /**
     * The language is stored against the mobile_id.
     */
    @FormUrlEncoded
    @POST("api/users/update_contact_lang")
    suspend fun updateContactLang(@Field("lang") lang: String?, @Field("mobile_id") mobileId: String?): Status

    /**
     * login and password belong to the device being added, along with the name it will show.
     */
    @FormUrlEncoded
    @POST("api/devices/add")
    suspend fun addDevice(@Field("login") login: String?, @Field("password") password: String?, @Field("name") name: String?): Status

    /**
     * A null id or type is dropped from the query, and the result is always a list.
     */
    @GET("api/devices")
    suspend fun getDevices(@Query("id") deviceId: String?, @Query("type") deviceType: String?): List<ApiDeviceProfile>

    /**
     * timeZone and isOnline are sent under the query names "from" and "to".
     */
    @GET("api/devices/settings")
    suspend fun getDeviceSettings(@Query("id") deviceId: String?, @Query("fields") fields: String?, @Query("from") timeZone: String?, @Query("to") isOnline: String?): ApiDeviceSettingsResponse

    /**
     * autoWakeup is boxed, so passing null omits the field.
     */
    @FormUrlEncoded
    @PUT("api/devices/profile")
    suspend fun updateDeviceProfile(@Field("id") deviceId: String?, @Field("name") name: String?, @Field("auto_wakeup") autoWakeup: Int?): Status

    /**
     * Sets the content type explicitly for the body that Gson serializes.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("api/devices/settings")
    suspend fun updateDeviceSettings(@Query("id") deviceId: String?, @Body preferences: ApiAlarmSettings): ActionResponse

    /**
     * This endpoint takes the device id as a long query and the command as a form field, while
     * others pass the id as a String.
     */
    @FormUrlEncoded
    @POST("api/devices/command")
    suspend fun sendCommand(@Query("id") deviceId: Long, @Field("command") command: Int): ActionResponse

    /**
     * ts is a primitive long, so it is always sent, even when it is 0.
     */
    @GET("api/updates")
    suspend fun getUpdates(@Query("id") deviceId: String?, @Query("ts") timestamp: Long): ApiDeviceStatusList

    /**
     * This call takes only the device id.
     */
    @GET("api/current-track")
    suspend fun getCurrentTrack(@Query("id") deviceId: String?): ApiDeviceCurrentTrack

    /**
     * The id part goes through the registered converter. The photo part is sent as given.
     */
    @Multipart
    @POST("api/devices/avatar")
    suspend fun uploadAvatar(@Part("id") deviceId: Long, @Part photo: MultipartBody.Part): DeviceAvatar

    /**
     * The track id goes under "id" and the device id under "dev_id".
     */
    @GET("api/tracks/data")
    suspend fun getTrackData(@Query("id") trackId: String?, @Query("dev_id") deviceId: String?): List<ApiDeviceTrackData>

    /**
     * This is a POST with no body, and it returns an ActionResult instead of a Status.
     */
    @POST("api/iamalive")
    suspend fun keepAlive(): ActionResult
}
