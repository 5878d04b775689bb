package app.ui.formatting;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an Android Context.
 */
public final class ContextHolder2 {
    /**
     * Final, so it is set once in the constructor and never replaced.
     */
    public final Context context;

    /**
     * Creates a new ContextHolder2 instance with the provided Context.
     * @param context Android context
     */
    public ContextHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
