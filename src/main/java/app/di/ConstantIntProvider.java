/*
 * Koin definition function of the (scope, parameters) shape: after null checks on both arguments
 * it returns the constant 2, boxed as an Integer, so every resolution yields the same value
 * whatever parameters are passed.
 */
package app.di;

public final class ConstantIntProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConstantIntProvider INSTANCE = new ConstantIntProvider();

    public ConstantIntProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return 2;
    }
}
