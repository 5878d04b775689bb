/*
 * Holds a looked-up location as an address string taken from the "short" key plus a city. Equality
 * and hashing cover both fields, and null counts as 0.
 */
package api.geolocation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** data class for dto for geolocation */
public final class GeoLocation {
  /**
   * The address comes from the JSON key "short", not "address".
   */
  @SerializedName("short") private String address;
  @SerializedName("city") private String city;

  public final String getAddress() {
    return address;
  }

  public final String getCity() {
    return city;
  }

  @Override public boolean equals(Object other$) {
    if (this  == other$) return true;
    if (!(other$ instanceof GeoLocation)) return false;

    GeoLocation other = (GeoLocation) other$;

    if (!Intrinsics.areEqual(this.address, other.address)) return false;
    if (!Intrinsics.areEqual(this.city, other.city)) return false;

    return true;
  }

  @Override public int hashCode() {

    int result = 0;

    // With address "A" and city null, the result is 31*65+0, which is 2015.
    result = 31 * result + (address == null ? 0 : address.hashCode());
    result = 31 * result + (city == null ? 0 : city.hashCode());
    return result;
  }

  @Override public String toString() {
    return new StringBuilder("ApiGeoLocation(address=")
        .append(address).append(", city=")
        .append(city)
        .append(')').toString();
  }
}
