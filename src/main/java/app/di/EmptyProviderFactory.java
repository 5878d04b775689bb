/*
 * Koin definition function that creates a Navigator with no dependencies taken from the scope.
 */
package app.di;

import app.main.client.navigation.Navigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyProviderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final EmptyProviderFactory INSTANCE = new EmptyProviderFactory();

    public EmptyProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The no-argument constructor means this definition resolves nothing and does not depend
        // on other bindings.
        return new Navigator();
    }
}
