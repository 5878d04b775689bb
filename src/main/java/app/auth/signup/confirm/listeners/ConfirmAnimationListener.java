/*
 * Tints the confirmation animation after Lottie loads its composition. A color-filter callback
 * carrying the stored color is attached to every key path the globstar resolves, so all layers
 * draw in that color.
 */
package app.auth.signup.confirm.listeners;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

public final class ConfirmAnimationListener implements LottieOnCompositionLoadedListener
{

    public final ConfirmSignUpFragment fragment;
    public final int colorValue;


    public ConfirmAnimationListener(ConfirmSignUpFragment fragment, int colorValue)
    {
        this.fragment = fragment;
        this.colorValue = colorValue;
    }


    // Tints every layer of the loaded animation with the given color
    @Override
    public final void onCompositionLoaded(LottieComposition composition)
    {
        LottieAnimationView animationView = fragment.getBinding().animationView;
        // "**" matches at any depth, so the loop below covers every layer and shape, not just the
        // top level.
        KeyPath allLayers = new KeyPath("**");
        Iterable<KeyPath> iterable = animationView.resolveKeyPath(allLayers);
        for (KeyPath keyPath : iterable)
        {
            fragment.getBinding().animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new ConfirmColorFilterCallback(colorValue));
        }
    }
}
