/*
 * A TimedEvent carrying one three-axis reading, its magnitude, an int sensor type and a nanosecond
 * timestamp held apart from the Date time. magnitude is stored as passed rather than derived from
 * x, y and z, and sensorType is a plain int whose values are not checked here.
 */
package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SensorEvent extends TimedEvent {

  public final float magnitude;
  public final float x;
  public final float y;
  public final float z;
  public final long timestampNanos;
  public final int sensorType;

  public SensorEvent(long eventId, Date time, long duration, int sequence, float x, float y, float z, float magnitude, int sensorType, long timestampNanos) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
    this.x = x;
    this.y = y;
    this.z = z;
    this.magnitude = magnitude;
    this.sensorType = sensorType;
    this.timestampNanos = timestampNanos;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
