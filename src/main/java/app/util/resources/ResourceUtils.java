package app.util.resources;

import android.content.Context;

/** Reads resource values through a Context. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
