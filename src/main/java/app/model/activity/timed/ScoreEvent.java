/*
 * A TimedEvent holding a score and a maximum score as floats, stored as passed; nothing here
 * checks that score stays at or below maxScore, and neither value is scaled.
 */
package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreEvent extends TimedEvent {

  public final float maxScore;
  public final float score;

  public ScoreEvent(long eventId, Date time, long duration, int sequence, float score, float maxScore) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
    this.score = score;
    this.maxScore = maxScore;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
