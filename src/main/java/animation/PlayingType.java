/*
 * Ways a playback can run; each playback subclass passes its own value to the base constructor.
 */
package animation;

public enum PlayingType {
  ONE_SHOT,
  LOOP,
  ONE_SHOT_FREEZE_ON_LAST_FRAME,
  ONE_SHOT_BACK,
}
