/*
 * Bundles a Lottie KeyPath, a value of type T and a SimpleLottieValueCallback of the same T into
 * one object whose three fields are final and set once in the constructor.
 */
package app.keypath;

import com.airbnb.lottie.model.KeyPath;

public final class KeyPathCallback<T> {
    public final KeyPath keyPath;
    public final T value;
    public final com.airbnb.lottie.value.SimpleLottieValueCallback<T> callback;

    public KeyPathCallback(KeyPath keyPath, T value, com.airbnb.lottie.value.SimpleLottieValueCallback<T> callback) {
        this.keyPath = keyPath;
        this.value = value;
        this.callback = callback;
    }
}
