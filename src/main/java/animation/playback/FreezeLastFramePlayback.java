/*
 * Plays forward once and holds the end. Past the duration, position sticks at the duration so
 * isFinished holds, while value stays just below it.
 */
package animation.playback;

import animation.AbstractPlayback;
import animation.Animation2;
import animation.PlayingType;

import kotlin.jvm.internal.Intrinsics;

public final class FreezeLastFramePlayback extends AbstractPlayback {
  @Override
  public void computeValue(float time) {
    position = initialOffset + (time - startTime);
    value = position;
    if (position > animation.getDuration()) {
      position = animation.getDuration();
      // Holding value 0.0001 under the duration hands the animation a time inside its last frame
      // instead of exactly at its end.
      value = position - 0.0001F;
    }
  }

  public FreezeLastFramePlayback(Animation2 animationSource, float offset, float minInterval) {
    super(animationSource, PlayingType.ONE_SHOT_FREEZE_ON_LAST_FRAME, offset, minInterval);
  }
}
