package app.settings.item;

import android.content.Context;

/**
 * Holds the Android Context given at construction; the field is final.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        x.q.b.j.e(context, "context");
        this.context = context;
    }
}
