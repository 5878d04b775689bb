/*
 * Keeps the wrapped context in a public field as well as passing it to ContextWrapper; a null
 * context fails the non-null check after the super call.
 */
package app.prefs.storage;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextWrapper extends ContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
