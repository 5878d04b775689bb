package app.prefs.storage;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.biometric.BiometricManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a context and builds the BiometricManager from it once, at construction. The biometricManager field can be
 * reassigned later.
 */
public final class ContextHelper extends ContextWrapper {
    public final Context context;
    public BiometricManager biometricManager;

    public ContextHelper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        BiometricManager from = BiometricManager.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.biometricManager = from;
    }
}
