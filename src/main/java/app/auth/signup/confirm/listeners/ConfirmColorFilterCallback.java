package app.auth.signup.confirm.listeners;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import t.a.a.h0.e;

/**
 * Gives every frame the same filter; frameInfo is ignored.
 */
public final class ConfirmColorFilterCallback implements e
{

    public final int color;

    public ConfirmColorFilterCallback(int color)
    {
        this.color = color;
    }


    @Override
    public final Object a(t.a.a.h0.b frameInfo)
    {
        // SRC_ATOP keeps each layer's own alpha and replaces only its color.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
