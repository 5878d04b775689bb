package app.device.socket;

import api.account.AccountInfo;
import api.account.Login;
import api.alarm.ApiAlarmSettings;
import api.alarm.ApiDeviceVelroViaRequest;
import api.alarm.ApiDeviceVelroViaResponse;
import api.alarm.ApiDeviceProfile;
import api.alarm.ApiDeviceSettingsResponse;
import api.alarm.ApiDeviceStatusList;
import api.alarm.ActionResponse;
import api.alarm.DeviceAvatar;
import api.common.ActionResult;
import api.common.ResponseWrapper;
import api.common.Status;
import api.devicegroup.DeviceGroup;
import api.devicegroup.DeviceInGroups;
import api.devicehistory.DeviceHistoryPage;
import api.geolocation.GeoLocation;
import api.geozone.GeoZone;
import app.api.device.track.ApiDeviceCurrentTrack;
import app.api.device.track.ApiDeviceTrackData;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/users/register")
    Object register(@Field("email") String email,
                    @Field("password") String password,
                    @Field("lang") String lang,
                    @Field("name_i") String name,
                    @Field("name_f") String surName,
                    @Field("name_o") String patronymic,
                    Continuation<? super Status> continuation);

    @FormUrlEncoded
    @POST("api/users/resetpass")
    Object resetPassword(@Field("email") String email,
                         Continuation<? super Status> continuation);

    @DELETE("api/devices")
    Object deleteDevice(@Query("id") String deviceId,
                        Continuation<? super Status> continuation);


    @POST("api/users/logout")
    Object logout(Continuation<? super Status> continuation);

    /**
     * from and to are boxed, so either bound can be left out by passing null. limit is primitive
     * and always sent.
     */
    @GET("api/lenta")
    Object getLenta(@Query("id") String deviceId,
                    @Query("from") Long from,
                    @Query("to") Long to,
                    @Query("limit") int limit,
                    Continuation<? super DeviceHistoryPage> continuation);

    @GET("api/groups")
    Object getGroups(Continuation<? super List<DeviceGroup>> continuation);

    @GET("api/groups/devices")
    Object getGroupDevices(Continuation<? super DeviceInGroups> continuation);

    @GET("api/geozones")
    Object getGeozones(@Query("id") String deviceId,
                       Continuation<? super GeoZone> continuation);

    @GET("api/rules/forpush")
    Object getVelroVia(@Query("dev_id") String deviceId,
                        Continuation<? super ApiDeviceVelroViaResponse> continuation);

    @POST("api/rules/forpush")
    Object sendVelroVia(@Body ApiDeviceVelroViaRequest rulesRequest,
                         Continuation<? super Status> continuation);

    @GET("api/geo")
    @Headers("Cache-Control: max-age=" + 640000 + ", max-stale=" + 2419200)
    Object getGeo(@Query("lang") String lang,
                  @Query("lat") float lat,
                  @Query("lon") float lon,
                  Continuation<? super GeoLocation> continuation);

    @FormUrlEncoded
    @POST("api/users/login")
    Object login(@Field("login") String login,
                 @Field("password") String password,
                 @Field("lang") String lang,
                 @Field("utc_offset") String utcOffset,
                 @Field("v") String version,
                 @Field("mobile_id") String mobileId,
                 @Field("phone_type") String phoneType,
                 @Field("model") String model,
                 @Field("app_ver") String appVer,
                 Continuation<? super Login> continuation);

    @GET("api/users/profile")
    Object getProfile(Continuation<? super ResponseWrapper<AccountInfo>> continuation);

    /**
     * Arguments passed as null are left out of the form, so only the non-null fields are sent.
     */
    @FormUrlEncoded
    @PUT("api/users/profile")
    Object updateProfile(@Field("name_i") String name,
                         @Field("name_f") String surName,
                         @Field("name_o") String patronymic,
                         @Field("email") String email,
                         @Field("password_old") String passwordOld,
                         @Field("password_new") String passwordNew,
                         @Field("temp_unit") String temperatureUnit,
                         @Field("len_unit") String lengthUnit,
                         Continuation<? super Status> continuation);

    @FormUrlEncoded
    @POST("api/users/update_mobile_token")
    Object updateMobileToken(@Field("token") String token,
                             @Field("mobile_id") String mobileId,
                             Continuation<? super Status> continuation);

    @FormUrlEncoded
    @POST("api/users/update_contact_lang")
    Object updateContactLang(@Field("lang") String lang,
                             @Field("mobile_id") String mobileId,
                             Continuation<? super Status> continuation);

    @FormUrlEncoded
    @POST("api/devices/add")
    Object addDevice(@Field("login") String login,
                     @Field("password") String password,
                     @Field("name") String name,
                     Continuation<? super Status> continuation);

    @GET("api/devices")
    Object getDevices(@Query("id") String deviceId,
                      @Query("type") String deviceType,
                      Continuation<? super List<ApiDeviceProfile>> continuation);

    /**
     * timeZone and isOnline are sent under the query names "from" and "to".
     */
    @GET("api/devices/settings")
    Object getDeviceSettings(@Query("id") String deviceId,
                             @Query("fields") String fields,
                             @Query("from") String timeZone,
                             @Query("to") String isOnline,
                             Continuation<? super ApiDeviceSettingsResponse> continuation);

    /**
     * autoWakeup is boxed, so passing null omits the field.
     */
    @FormUrlEncoded
    @PUT("api/devices/profile")
    Object updateDeviceProfile(@Field("id") String deviceId,
                               @Field("name") String name,
                               @Field("auto_wakeup") Integer autoWakeup,
                               Continuation<? super Status> continuation);

    /**
     * Sets the content type explicitly for the body that Gson serializes.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("api/devices/settings")
    Object updateDeviceSettings(@Query("id") String deviceId,
                                @Body ApiAlarmSettings preferences,
                                Continuation<? super ActionResponse> continuation);

    /**
     * This endpoint takes the device id as a long query and the command as a form field, while
     * others pass the id as a String.
     */
    @FormUrlEncoded
    @POST("api/devices/command")
    Object sendCommand(@Query("id") long deviceId,
                       @Field("command") int command,
                       Continuation<? super ActionResponse> continuation);

    @GET("api/updates")
    Object getUpdates(@Query("id") String deviceId,
                      @Query("ts") long timestamp,
                      Continuation<? super ApiDeviceStatusList> continuation);

    @GET("api/current-track")
    Object getCurrentTrack(@Query("id") String deviceId,
                           Continuation<? super ApiDeviceCurrentTrack> continuation);

    /**
     * The id part goes through the registered converter. The photo part is sent as given.
     */
    @Multipart
    @POST("api/devices/avatar")
    Object uploadAvatar(@Part("id") long deviceId,
                        @Part MultipartBody.Part photo,
                        Continuation<? super DeviceAvatar> continuation);

    @GET("api/tracks/data")
    Object getTrackData(@Query("id") String trackId,
                        @Query("dev_id") String deviceId,
                        Continuation<? super List<ApiDeviceTrackData>> continuation);

    @POST("api/iamalive")
    Object keepAlive(Continuation<? super ActionResult> continuation);
}
