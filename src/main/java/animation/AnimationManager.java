/*
 * Holds running playbacks and optional listeners keyed by playback. finishAnimation removes every
 * playback whose animation equals the one given and then notifies the listeners of those
 * playbacks.
 */
package animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationManager {
  public final List<Playback> entries = new ArrayList<>();
  public final Map<Playback, AnimationListener> listeners = new LinkedHashMap<>();

  public final void finishAnimation(Animation2 animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    // Removals and callbacks are collected during the loop and applied afterwards. This avoids
    // changing entries while it is being iterated, and listeners run only after entries is already
    // updated.
    List toRemove = new ArrayList();
    ArrayList finishedListeners = new ArrayList();
    for (Playback playback : this.entries) {
      // Only the playbacks of this animation end, and only their listeners are told.
      if (!Intrinsics.areEqual(playback.getAnimation(), animation)) continue;
      toRemove.add(playback);

      // A playback without a listener is dropped without notice. A listener is removed along with
      // its playback, so it fires at most once.
      if (this.listeners.containsKey(playback)) {
        Object listener;
        listener = MapsKt.getValue(this.listeners, playback);
        finishedListeners.add(new Pair(listener, playback));
        this.listeners.remove(playback);
      }
    }
    this.entries.removeAll(toRemove);
    for (Pair pair : (ArrayList<Pair>) finishedListeners) {
      ((AnimationListener) pair.getFirst()).onFinished((Playback) pair.getSecond());
    }
  }
}
