package animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import x.Pair;
import kotlin.collections.MapWithDefault;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationManager {
  public final List<Playback> entries = new ArrayList<>();
  public final Map<Playback, AnimationListener> listeners = new LinkedHashMap<>();

  /**
   * Removes every playback of the given animation. Listeners are collected during the loop and
   * called only after removal, so a callback that changes entries can't break the iteration.
   */
  public final void finishAnimation(Animation2 animation) {
    Intrinsics.e(animation, "animation");
    List toRemove = new ArrayList();
    ArrayList finishedListeners = new ArrayList();
    for (Playback playback : this.entries) {
      if (Intrinsics.a(playback.getAnimation(), animation)) toRemove.add(playback);

      if (this.listeners.containsKey(playback)) {
        Object listener;
        if (this.listeners instanceof MapWithDefault) {
          listener = ((MapWithDefault) this.listeners).a(playback);
        } else {
          listener = this.listeners.get(playback);
          // A null stored under a present key counts as found, not missing.
          if (listener == null && !this.listeners.containsKey(playback)) {
            throw new NoSuchElementException("Key " + playback + " is missing in the map.");
          }
        }
        finishedListeners.add(new Pair(listener, playback));
        this.listeners.remove(playback);
      }
    }
    // Removal waits until after the loop, because removing inside the for-each would throw
    // ConcurrentModificationException.
    this.entries.removeAll(toRemove);
    for (Pair pair : (ArrayList<Pair>) finishedListeners) {
      ((AnimationListener) pair.a).onFinished((Playback) pair.b);
    }
  }
}
