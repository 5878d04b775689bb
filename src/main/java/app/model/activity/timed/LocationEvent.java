/*
 * A TimedEvent carrying a position as float latitude and longitude, plus an accuracy and a
 * bearing, all final.
 */
package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEvent extends TimedEvent {

  public final float accuracy;
  public final float bearing;
  public final float latitude;
  public final float longitude;

  /**
   * The arguments come in the order latitude, longitude, accuracy, bearing, which differs from the
   * order the fields are declared in; a mix-up among the four floats still compiles.
   */
  public LocationEvent(long eventId, Date time, long duration, int sequence, float latitude, float longitude, float accuracy, float bearing) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.bearing = bearing;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
