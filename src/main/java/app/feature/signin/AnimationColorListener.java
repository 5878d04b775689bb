/*
 * Recolors the sign-in screen's Lottie animation once it finishes loading. It resolves every key
 * path under the "**" wildcard and registers a ColorFilterProvider for each one, so all layers are
 * painted with the color passed in.
 */
package app.feature.signin;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationColorListener implements LottieOnCompositionLoadedListener {
    public final int color;
    public final SignInFragment fragment;

    public AnimationColorListener(SignInFragment signInFragment, int i) {
        this.fragment = signInFragment;
        this.color = i;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        SignInFragment this$0 = this.fragment;
        int i = this.color;
        // The fragment is checked before its binding is read, so a null fragment fails here and no
        // callbacks are registered.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tint every key path of the animation with the given color.
        for (KeyPath key : this$0.getBinding().animationView.resolveKeyPath(new KeyPath("**"))) {
            this$0.getBinding().animationView.addValueCallback(key, LottieProperty.COLOR_FILTER, new ColorFilterProvider(i));
        }
    }
}
