/*
 * A TimedEvent that adds three float timings and a MeasurementSystem, while the TimedEvent
 * constructor keeps the id, time, duration and sequence. lapTime, splitTime and pace are final,
 * but distanceUnits is public and mutable, so it can be reassigned after the event is built.
 */
package app.model.activity.timed;

import ru.talrolor.domain.model.MeasurementSystem;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceEvent extends TimedEvent {

  public final float lapTime;
  public final float splitTime;
  public final float pace;
  public MeasurementSystem distanceUnits;

  public DistanceEvent(long eventId, Date time, long duration, int sequence, float lapTime, float splitTime, float pace, MeasurementSystem distanceUnits) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(distanceUnits, "distanceUnits");
    this.lapTime = lapTime;
    this.splitTime = splitTime;
    this.pace = pace;
    this.distanceUnits = distanceUnits;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
