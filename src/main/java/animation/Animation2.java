/*
 * Target that a playback writes values into; it has a fixed length in time.
 */
package animation;

public interface Animation2 {
  void setValue(float value);
  float getDuration();
}
