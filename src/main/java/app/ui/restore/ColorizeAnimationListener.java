/*
 * Once a Lottie composition loads, tints the fragment's animation view with a fixed color by
 * registering a TintFilterFactory on each resolved key path.
 */
package app.ui.restore;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

public final class ColorizeAnimationListener implements LottieOnCompositionLoadedListener {
    public final RestorePasswordFragment screen;
    public final int color;

    // Tints every layer of the loaded animation with the given color
    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView animationView = screen.getBinding().animationView;
        // The "**" key path matches every content in the composition. Resolving it needs the
        // loaded composition, which is why it runs inside this callback.
        Iterable<KeyPath> keyPaths = animationView.resolveKeyPath(new KeyPath("**"));
        for (KeyPath keyPath : keyPaths) {
            screen.getBinding().animationView.addValueCallback(
                keyPath, LottieProperty.COLOR_FILTER, new TintFilterFactory(color)
            );
        }
    }

    public ColorizeAnimationListener(RestorePasswordFragment screen, int color) {
        this.screen = screen;
        this.color = color;
    }
}
