/*
 * Koin definition that opens the SharedPreferences file named device_file through the scope's
 * Context and wraps it in a SharedPrefsStore.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import app.prefs.storage.SharedPrefsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DevicePreferencesDefinition extends Lambda implements Function2 {
    public static final DevicePreferencesDefinition INSTANCE = new DevicePreferencesDefinition();

    public DevicePreferencesDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE, as the check message below states. Android hands out one
        // SharedPreferences object per file name within the process, so repeated calls reach the
        // same underlying preferences.
        SharedPreferences sharedPreferences = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSharedPreferences("device_file", 0);
        // The platform result is asserted non-null before it is passed to the Kotlin-typed
        // constructor.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "get<Context>().getSharedPreferences(DEVICE_FILE_NAME, Context.MODE_PRIVATE)");
        return new SharedPrefsStore(sharedPreferences);
    }
}
