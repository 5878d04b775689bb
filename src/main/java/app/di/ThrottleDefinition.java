/*
 * Supplies a RenderQualityFormatter constructed from the Android Context registered in Koin.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.formatting.RenderQualityFormatter;

/**
 * Koin {@code single} definition for {@link RenderQualityFormatter}.
 */
public final class ThrottleDefinition extends Lambda<RenderQualityFormatter> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, RenderQualityFormatter> {

    public static final ThrottleDefinition INSTANCE = new ThrottleDefinition();

    public ThrottleDefinition() {
        // Arity 2 covers the scope and parameter holder arguments.
        super(2);
    }

    @Override
    public RenderQualityFormatter invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Null check on the scope before the lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is the formatter's only input; it is resolved by KClass with a null
        // qualifier and null parameters, and the parameter holder is not used.
        return new RenderQualityFormatter($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
