/*
 * Builds a SoundSelector from two dependencies resolved in the calling scope: the Android Context
 * and a SoundPlayer.
 */
package app.di;

import android.content.Context;

import app.cache.repository.SoundSelector;
import app.prefs.storage.SoundPlayer;

public final class ContextRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextRepoDefinition INSTANCE = new ContextRepoDefinition();

    public ContextRepoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Context is resolved first, then SoundPlayer, and they are passed in that order to the
        // constructor; if either definition is missing the lookup throws and no SoundSelector is
        // created.
        return new SoundSelector((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (SoundPlayer) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
    }
}
