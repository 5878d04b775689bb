package app.feature.signin;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import t.a.a.h0.b;
import t.a.a.h0.e;

import x.t.g;

/**
 * Hands out a fresh filter on every request, with the color fixed at construction.
 */
public final class ColorFilterProvider implements e {
    public final int color;

    public ColorFilterProvider(int i) {
        this.color = i;
    }

    @Override
    public final Object a(b frame) {
        int i = this.color;
        g<Object>[] gVarArr = SignInFragment.delegatedProperties;
        // SRC_ATOP paints the color only over pixels that are already drawn, so transparent areas
        // stay transparent.
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
