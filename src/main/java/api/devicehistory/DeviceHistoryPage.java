/*
 * Represents one page of device history: the from and to values plus the list of HistoryEvent
 * objects read from the "lenta" key. Only the event list has a getter. Value equality covers all
 * three fields.
 */
package api.devicehistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two pages with the same from and to but different event lists are not equal, because the list is
 * compared element by element through its own equals.
 */
public final class DeviceHistoryPage {

  // from
  @SerializedName("from") private Long from;
  // to
  @SerializedName("to") private Long to;
  // history events
  @SerializedName("lenta") private List<HistoryEvent> historyEvents;

  public final List<HistoryEvent> getHistoryEvents() {
    return historyEvents;
  }

  @Override public boolean equals(Object other$) {
    if (this == other$) return true;
    if (!(other$ instanceof DeviceHistoryPage)) return false;

    DeviceHistoryPage other = (DeviceHistoryPage) other$;

    if (!Intrinsics.areEqual(this.from, other.from)) return false;
    if (!Intrinsics.areEqual(this.to, other.to)) return false;
    if (!Intrinsics.areEqual(this.historyEvents, other.historyEvents)) return false;

    return true;
  }

  @Override public int hashCode() {

    int result = 0;

    // A null field adds 0, so a page where all three fields are null hashes to 0.
    result = 31 * result + (this.from == null ? 0 : this.from.hashCode());
    result = 31 * result + (this.to == null ? 0 : this.to.hashCode());
    result = 31 * result + (this.historyEvents == null ? 0 : this.historyEvents.hashCode());
    return result;
  }

  @Override public String toString() {
    return new StringBuilder("ApiDeviceHistoryPage(from=")
        .append(from).append(", to=")
        .append(to).append(", historyEvents=")
        .append(historyEvents).append(')').toString();
  }
}
