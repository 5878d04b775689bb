package app.prefs.storage;

import android.content.Context;
import android.content.ContextWrapper;

import r.d.o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a context and builds the o helper from it once, at construction. The helper field can be
 * reassigned later.
 */
public final class ContextHelper extends ContextWrapper {
    public final Context context;
    public o helper;

    public ContextHelper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        o from = new o(new o.c_2(context));
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.helper = from;
    }
}
