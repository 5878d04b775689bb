/*
 * Wraps the Android SharedPreferences found in the Koin container in a SharedPrefsStore.
 */
package app.di;

import android.content.SharedPreferences;

import app.prefs.storage.SharedPrefsStore;

public final class PreferencesStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // SharedPreferences is resolved by class alone with no qualifier, so whichever single
        // unqualified SharedPreferences definition the container holds is what backs this store.
        return new SharedPrefsStore((SharedPreferences) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
