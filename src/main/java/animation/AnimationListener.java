/*
 * Callback that AnimationManager runs when it ends a playback.
 */
package animation;

public interface AnimationListener {
  void onFinished(Playback playback);
}
