/*
 * Captures the generic list-of-double-lists type so Gson can deserialize nested point arrays.
 */
package app.network.mapper.geozone;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PointsTypeToken extends TypeToken<ArrayList<ArrayList<Double>>> {
}
