package app.feature.signin;

import t.a.a.d0.e;
import t.a.a.q_2;
import t.a.a.r_2;

import kotlin.jvm.internal.Intrinsics;
import x.t.g;

/**
 * Tints the animation with one color once its composition is delivered.
 */
public final class AnimationColorListener implements q_2 {
    public final int color;
    public final SignInFragment fragment;

    public AnimationColorListener(SignInFragment signInFragment, int i) {
        this.fragment = signInFragment;
        this.color = i;
    }

    @Override
    public final void a(t.a.a.g composition) {
        SignInFragment this$0 = this.fragment;
        int i = this.color;
        g<Object>[] gVarArr = SignInFragment.delegatedProperties;
        Intrinsics.e(this$0, "this$0");
        // Tint every key path of the animation with the given color.
        for (e key : (Iterable<e>) this$0.getBinding().animationView.i.k(new e("**"))) {
            // Every matched key path gets its own provider, all carrying the same color.
            this$0.getBinding().animationView.c(key, r_2.C, new ColorFilterProvider(i));
        }
    }
}
