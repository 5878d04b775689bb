/*
 * A Retrofit GET to data/2.5/weather with the key, latitude, longitude and units as query
 * parameters, giving a WeatherResponse.
 */
package app.device.socket

import app.tracker.weather.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("data/2.5/weather")
    suspend fun getWeather(@Query("apiKey") apiKey: String?, @Query("lat") latitude: Float, @Query("lon") longitude: Float, @Query("units") units: String?): WeatherResponse
}
