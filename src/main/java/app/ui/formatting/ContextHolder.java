/*
 * Holds a non-null Context in a public final field for other components to read.
 */
package app.ui.formatting;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
