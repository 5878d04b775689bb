/*
 * A history-list entry that carries one event's EventDetail, its ObdReport and a fixed set of
 * numeric readings, all set once in the constructor and exposed as public final fields. It passes
 * its id and time to BaseHistoryItem with false and 0L for the other two arguments, the same
 * values TimedEvent passes, and leaves the choice of row layout to the ViewTypeMapper.
 */
package app.history.item;

import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;
import app.device.event.EventDetail;
import app.device.history.ObdReport;
import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityEvent extends BaseHistoryItem {

  public final ObdReport body;
  public final long duration;
  public final long eventId;
  public final float speed;
  public final float maxSpeed;
  public final int heartRate;
  public final float altitude;
  public final float distance;
  public final int calories;
  public final int steps;
  public final int cadence;
  public final int power;
  public final int rpm;
  public final EventDetail type;

  /**
   * The two unit arguments are only null-checked; every stored number is kept exactly as given,
   * with no unit conversion.
   */
  public ActivityEvent(long eventId, Date time, long duration, EventDetail event, ObdReport eventBody, float speed, float maxSpeed, int heartRate, float altitude, MeasurementSystem distanceUnits, float distance, int calories, int steps, int cadence, TemperatureUnit temperatureUnits, int power, int rpm) {
    super(eventId, time, false, 0L);
    // These checks run after super, so BaseHistoryItem has already received time by the time a
    // null here throws.
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(eventBody, "eventBody");
    Intrinsics.checkNotNullParameter(distanceUnits, "distanceUnits");
    Intrinsics.checkNotNullParameter(temperatureUnits, "temperatureUnits");
    this.eventId = eventId;
    this.duration = duration;
    this.type = event;
    this.body = eventBody;
    this.speed = speed;
    this.maxSpeed = maxSpeed;
    this.heartRate = heartRate;
    this.altitude = altitude;
    this.distance = distance;
    this.calories = calories;
    this.steps = steps;
    this.cadence = cadence;
    this.power = power;
    this.rpm = rpm;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
