package app.account.signup.secondpage;

import com.airbnb.lottie.LottieAnimationView;

import t.a.a.d0.e;
import t.a.a.g;
import t.a.a.q_2;
import t.a.a.r_2;

/**
 * Each time this runs it attaches one fresh callback per key path, all with the same color.
 */
public final class SubmitAnimationListener implements q_2
{

    /**
     * Binding is read from the fragment on every call, so the fragment's view must exist when this
     * runs.
     */
    public final SignUpSecondFragment fragment;
    public final int colorValue;


    public SubmitAnimationListener(SignUpSecondFragment fragment, int colorValue)
    {
        this.fragment = fragment;
        this.colorValue = colorValue;
    }


    // Tints every layer of the loaded animation with the given color
    @Override
    public final void a(g composition)
    {
        LottieAnimationView animationView = fragment.getBinding().animationView;
        // "**" matches key paths at any depth.
        e allLayers = new e("**");
        Iterable iterable = animationView.i.k(allLayers);
        for (e keyPath : (Iterable<e>) iterable)
        {
            fragment.getBinding().animationView.c(keyPath, r_2.C, new SubmitColorFilterCallback(colorValue));
        }
    }
}
