/*
 * Koin definition function that builds a ChartLayoutDefaults from the Android Context, resolved by
 * type from the calling scope with no qualifier or parameters. The DefinitionParameters argument
 * is only null-checked.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.ChartLayoutDefaults;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextPreferencesFactory extends Lambda<ChartLayoutDefaults> implements Function2<Scope, DefinitionParameters, ChartLayoutDefaults> {
    public static final ContextPreferencesFactory instance = new ContextPreferencesFactory();

    public ContextPreferencesFactory() {
        super(2);
    }

    @Override
    public ChartLayoutDefaults invoke(Scope $this$single, DefinitionParameters it) {
        Scope $this$single2 = $this$single;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope lookup throws if no Context is bound, so a Context definition must be loaded
        // before this one is first resolved.
        return new ChartLayoutDefaults((Context) $this$single2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
