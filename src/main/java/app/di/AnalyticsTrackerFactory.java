/*
 * Koin definition function that builds a PromptStore from the Context and ShowState resolved in
 * the calling scope and returns it as a plain Object.
 */
package app.di;

import android.content.Context;
import app.cache.repository.PromptStore;
import app.onboarding.state.ShowState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * A single shared instance is enough here because the class keeps no state between calls.
     */
    public static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();

    public AnalyticsTrackerFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so each gets the default binding for
        // its type; Context is resolved first, and if either binding is missing the lookup fails
        // before a PromptStore is built.
        return new PromptStore((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShowState) $this$single.get(Reflection.getOrCreateKotlinClass(ShowState.class), null, null));
    }
}
