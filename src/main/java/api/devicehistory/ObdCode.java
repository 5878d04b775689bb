/*
 * Pairs a code string with the time read from the "dtime" key. Value equality and hashing cover
 * both fields, and a null field counts as 0.
 */
package api.devicehistory;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** API dto obd code */
public final class ObdCode {
  // time
  @SerializedName("dtime")private Long time;
  // code
  @SerializedName("code")private String code;

  public final String getCode() {
    return code;
  }

  public final Long getTime() {
    return time;
  }

  @Override public boolean equals(Object other$) {
    if (this == other$) return true;
    if (!(other$ instanceof ObdCode)) return false;

    ObdCode other = (ObdCode) other$;

    // Both time and code must match, using null-safe comparison.
    if (!Intrinsics.areEqual(this.time, other.time)) return false;
    if (!Intrinsics.areEqual(this.code, other.code)) return false;

    return true;
  }

  @Override public int hashCode() {

    int result = 0;

    // For a null time and code "A", the first step gives 0 and the second gives 31*0+65, so the
    // hash is 65.
    result = 31 * result + (this.time == null ? 0 : this.time.hashCode());
    result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
    return result;
  }

  @Override public String toString() {
    return new StringBuilder("ApiObdCode(time=")
        .append(time).append(", code=")
        .append(code).append(')').toString();
  }
}
