/*
 * Forward playback that never reports finished. value keeps growing with elapsed time without a
 * cap; only position is capped at the duration.
 */
package animation.playback;

import animation.AbstractPlayback;
import animation.Animation2;
import animation.PlayingType;

import kotlin.jvm.internal.Intrinsics;

public final class LoopPlayback extends AbstractPlayback {
  @Override
  public void computeValue(float time) {
    position = initialOffset + (time - startTime);
    value = position;
    if (position > animation.getDuration())
      position = animation.getDuration();
  }

  @Override
  public boolean isFinished() {
    return false;
  }

  public LoopPlayback(Animation2 animationSource, float offset, float minInterval) {
    super(animationSource, PlayingType.LOOP, offset, minInterval);
  }
}
