/*
 * Once a Lottie composition has loaded, tints every layer of the fragment's animation view with
 * one color by attaching a color-filter callback to each resolved key path.
 */
package app.devicelist.register;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public final class AnimationCompositionListener implements LottieOnCompositionLoadedListener {
  public final RegisterNewDeviceFragment fragment;
  public final int color;

  public AnimationCompositionListener(RegisterNewDeviceFragment fragment, int color) {
    this.fragment = fragment;
    this.color = color;
  }

  @Override
  public final void onCompositionLoaded(LottieComposition composition) {
    LottieAnimationView animationView = fragment.getBinding().animationView;
    // The ** wildcard matches layers at any depth, so resolveKeyPath returns every layer;
    // resolving needs the loaded composition, which is why this runs in the load callback.
    KeyPath allLayers = new KeyPath("**");
    List<KeyPath> keyPaths = animationView.resolveKeyPath(allLayers);
    // tint every resolved layer of the animation with the given color
    for (KeyPath keyPath : keyPaths) {
      fragment.getBinding().animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new ColorFilterValueCallback(color));
    }
  }
}
