/*
 * History entry for a lap, with a start value, distance, speed and pace, all final. Unlike
 * TimedEvent and ActivityEvent, which pass 0L, it forwards its groupId as the fourth
 * BaseHistoryItem argument, so a lap and a WorkoutEvent built with the same groupId hand the base
 * class the same value.
 */
package app.model.activity.workout;

import ru.talrolor.domain.model.MeasurementSystem;

import app.history.item.BaseHistoryItem;
import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LapEvent extends BaseHistoryItem {

  public final long eventId;
  public final long lapStart;
  public final float lapDistance;
  public final float lapSpeed;
  public final float lapPace;

  /**
   * lapSpeed and lapPace are adjacent float arguments, so swapping them still compiles.
   */
  public LapEvent(long eventId, Date time, long groupId, long lapStart, float lapDistance, MeasurementSystem distanceUnits, float lapSpeed, float lapPace) {
    super(eventId, time, false, groupId);
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(distanceUnits, "distanceUnits");
    this.eventId = eventId;
    this.lapStart = lapStart;
    this.lapDistance = lapDistance;
    this.lapSpeed = lapSpeed;
    this.lapPace = lapPace;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
