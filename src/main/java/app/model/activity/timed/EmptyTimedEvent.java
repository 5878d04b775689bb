/*
 * The bare TimedEvent with no extra data: it only forwards the id, time, duration and sequence to
 * TimedEvent, which stores them, and lets the ViewTypeMapper pick its layout.
 */
package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTimedEvent extends TimedEvent {

  public EmptyTimedEvent(long eventId, Date time, long duration, int sequence) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
