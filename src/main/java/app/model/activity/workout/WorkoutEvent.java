/*
 * History entry summarising a workout: start time, offset, average speed, a preformatted
 * track-time string, total distance with its MeasurementSystem, calories, heart-rate bounds and
 * elevation gain. The finish time, not startTime, is what goes to BaseHistoryItem as the item's
 * time, along with groupId, so the time the base class holds is the end of the workout.
 * distanceUnits is the only mutable field.
 */
package app.model.activity.workout;

import ru.talrolor.domain.model.MeasurementSystem;

import app.history.item.BaseHistoryItem;
import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutEvent extends BaseHistoryItem {

  public final Date startTime;
  public final long eventId;
  public final long startOffset;
  public final float averageSpeed;
  public final float totalDistance;
  public MeasurementSystem distanceUnits;
  public final float calories;
  public final float minHeartRate;
  public final float maxHeartRate;
  public final float elevationGain;
  public final String trackTime;

  /**
   * finishTime and startTime are separate Dates, and nothing here compares them, so an end earlier
   * than the start is accepted; trackTime is kept as the given text and is not worked out from the
   * two dates.
   */
  public WorkoutEvent(long eventId, Date finishTime, Date startTime, long groupId, long startOffset, float averageSpeed, String trackTime, float totalDistance, MeasurementSystem distanceUnits, float calories, float minHeartRate, float maxHeartRate, float elevationGain) {
    super(eventId, finishTime, false, groupId);
    Intrinsics.checkNotNullParameter(finishTime, "finishTime");
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(trackTime, "trackTime");
    Intrinsics.checkNotNullParameter(distanceUnits, "distanceUnits");
    this.eventId = eventId;
    this.startTime = startTime;
    this.startOffset = startOffset;
    this.averageSpeed = averageSpeed;
    this.trackTime = trackTime;
    this.totalDistance = totalDistance;
    this.distanceUnits = distanceUnits;
    this.calories = calories;
    this.minHeartRate = minHeartRate;
    this.maxHeartRate = maxHeartRate;
    this.elevationGain = elevationGain;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
