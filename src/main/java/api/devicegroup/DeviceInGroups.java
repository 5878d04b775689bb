/*
 * Wraps the JSON "response" object as a map from Long keys to lists of Long values. Gson parses
 * each object key as a Long. equals and hashCode simply defer to the map's own.
 */
package api.devicegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** data class device in groups dto  */
public final class DeviceInGroups {
  /**
   * Gson parses each JSON object key as a number, so a key that is not numeric makes
   * deserialization fail.
   */
  @SerializedName("response") private Map<Long, List<Long>> groups;

  public final Map<Long, List<Long>> getGroups() {
    return groups;
  }

  @Override public boolean equals(Object other$) {
    if (this == other$) return true;
    if (!(other$ instanceof DeviceInGroups)) return false;

    DeviceInGroups other = (DeviceInGroups) other$;

    if (!Intrinsics.areEqual(this.groups, other.groups)) return false;
    return true;
  }

  @Override public int hashCode() {

    int result = 0;

    // A null map hashes to 0, so it matches a wrapper built around nothing.
    result = 31 * result + (this.groups != null ? this.groups.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return new StringBuilder("ApiDeviceInGroups(groups=")
        .append(groups).append(')').toString();
  }
}
