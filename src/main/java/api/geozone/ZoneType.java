/*
 * Zone shape, read from the lowercase type strings polygon, polyline and circle.
 */
package api.geozone;

import com.google.gson.annotations.SerializedName;

/**
 * enum class zone type
 */
public enum ZoneType {
  @SerializedName("polygon") POLYGON,
  @SerializedName("polyline") POLYLINE,
  @SerializedName("circle") CIRCLE
}
