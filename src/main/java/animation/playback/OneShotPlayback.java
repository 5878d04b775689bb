/*
 * Plays forward once with no start delay. value is offset plus elapsed time with no cap, while
 * position caps at the duration and so ends the playback.
 */
package animation.playback;

import animation.AbstractPlayback;
import animation.Animation2;
import animation.PlayingType;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotPlayback extends AbstractPlayback {
  @Override
  public void computeValue(float time) {
    position = initialOffset + (time - startTime);
    value = position;
    if (position > animation.getDuration())
      position = animation.getDuration();

  }

  public OneShotPlayback(Animation2 animationSource, float offset) {
    // A minInterval of 0 means the first update starts playback at once.
    super(animationSource, PlayingType.ONE_SHOT, offset, 0);
  }
}
