/*
 * Plays an animation in reverse: position grows with elapsed time, while value runs from just
 * under the duration back toward zero.
 */
package animation.playback;

import animation.AbstractPlayback;
import animation.Animation2;
import animation.PlayingType;

import kotlin.jvm.internal.Intrinsics;

public final class BackPlayback extends AbstractPlayback {
  @Override
  public void computeValue(float time) {
    position = animation.getDuration() - 1e-05F - initialOffset + (time - startTime);
    if (position > animation.getDuration() - 1e-05F)
      position = animation.getDuration();
    value = animation.getDuration() - 1e-05F - position;
  }

  public BackPlayback(Animation2 animationSource, float offset, float minInterval) {
    // An offset of zero becomes the duration minus 1e-05, so position starts at 0. For example,
    // with duration 2 and 0.5 elapsed, position is 0.5 and value is about 1.5.
    super(animationSource, PlayingType.ONE_SHOT_BACK, offset == 0 ? animationSource.getDuration() - 1e-05F : offset, minInterval);
  }
}
