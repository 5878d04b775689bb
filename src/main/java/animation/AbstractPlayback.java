/*
 * Drives one Animation2 from a series of time stamps. The first call to update records the time.
 * Calls that come within minInterval of it do nothing. After that wait, startTime is fixed, the
 * subclass's computeValue sets position and value, and value is pushed into the animation.
 * isFinished compares position with the duration, while the animation receives value, so
 * subclasses can let the two differ.
 */
package animation;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPlayback implements Playback {
  public final Animation2 animation;
  public final float minInterval;
  public boolean initialized;
  public float firstUpdateTime;
  public boolean started;
  public float initialOffset;
  public float startTime;
  public float position;
  public float value;

  public AbstractPlayback(Animation2 animationSource, PlayingType playingType, float offset, float minInterval) {
    Intrinsics.checkNotNullParameter(animationSource, "animationSource");
    Intrinsics.checkNotNullParameter(playingType, "playingType");
    this.animation = animationSource;
    this.minInterval = minInterval;
    this.started = false;
    // Keeps the offset only while it is below the duration. For example, with duration 2, an
    // offset of 3 becomes 0 and an offset of 1.5 stays 1.5.
    this.initialOffset = this.animation.getDuration() - offset > 0.0F ? offset : 0.0F;
  }

  @Override
  public boolean isFinished() {
    return position >= animation.getDuration();
  }

  @Override
  public final Animation2 getAnimation() {
    return this.animation;
  }

  @Override
  public float getValue() {
    return value;
  }

  @Override
  public void update(float time) {
    if (!this.initialized) {
      this.initialized = true;
      this.firstUpdateTime = time;
    }
    // During the wait, startTime is not yet set, so elapsed time is counted from the first call
    // that passes the wait.
    if (time - this.firstUpdateTime < this.minInterval) {
      return;
    }
    if (!this.started) {
      started = true;
      startTime = time;
    }

    // The animation receives whatever computeValue stored in value on this call, so each subclass
    // sets value there.
    computeValue(time);
    Animation2 target = this.animation;
    float currentValue = value;
    target.setValue(currentValue);
  }

  public abstract void computeValue(float f);
}
