/*
 * Abstract base for sequenced history events: it stores the id, duration and sequence, forwards
 * the id and time to BaseHistoryItem with false and 0L, and leaves getViewType to each concrete
 * subclass.
 */
package app.model.activity.timed;

import app.history.item.BaseHistoryItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedEvent extends BaseHistoryItem {

  public final long duration;
  public final long eventId;
  public final int sequence;

  public TimedEvent(long eventId, Date time, long duration, int sequence) {
    super(eventId, time, false, 0L);
    Intrinsics.checkNotNullParameter(time, "time");
    this.eventId = eventId;
    this.duration = duration;
    this.sequence = sequence;
  }
}
