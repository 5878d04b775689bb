/*
 * Keeps one Android Context, rejected at construction if null, in a public final field.
 */
package app.settings.item;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
