/*
 * Contract for one running animation: it is advanced by time and reports its current value and
 * whether it has ended.
 */
package animation;

public interface Playback {
  void update(float f);
  boolean isFinished();
  Animation2 getAnimation();
  float getValue();
}
