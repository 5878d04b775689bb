package app.keypath;

import t.a.a.d0.e;

/**
 * Holds a key path, a value and a callback typed to the same T. The constructor stores the given
 * references as they are.
 */
public final class KeyPathCallback<T> {
    public final e keyPath;
    public final T value;
    public final t.a.a.h0.e<T> callback;

    public KeyPathCallback(e keyPath, T value, t.a.a.h0.e<T> callback) {
        this.keyPath = keyPath;
        this.value = value;
        this.callback = callback;
    }
}
