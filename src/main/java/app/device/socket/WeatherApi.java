package app.device.socket;

import app.tracker.weather.WeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface WeatherApi {
    /**
     * The key is sent as the apiKey query parameter, so it is part of every request URL.
     */
    @GET("data/2.5/weather")
    Object getWeather(@Query("apiKey") String apiKey,
                      @Query("lat") float latitude,
                      @Query("lon") float longitude,
                      @Query("units") String units,
                      Continuation<? super WeatherResponse> continuation);
}
