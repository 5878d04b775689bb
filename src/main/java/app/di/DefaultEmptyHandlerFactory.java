/*
 * Koin definition function that creates a BindingViewHolderFactory with no dependencies from the
 * scope.
 */
package app.di;

import app.list.BindingViewHolderFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultEmptyHandlerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final DefaultEmptyHandlerFactory INSTANCE = new DefaultEmptyHandlerFactory();

    public DefaultEmptyHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this definition cannot fail on a missing binding;
        // every call constructs a new object.
        return new BindingViewHolderFactory();
    }
}
