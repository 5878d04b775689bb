/*
 * Constructs an AuthTokenInterceptor around the AuthRepository resolved from the calling scope.
 */
package app.di;

public final class AuthTokenInterceptorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AuthTokenInterceptorFactory INSTANCE = new AuthTokenInterceptorFactory();

    public AuthTokenInterceptorFactory() {
        // Arity 2 matches invoke's two arguments: the Scope receiver and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are null-checked first, so a null scope or parameters object throws
        // before AuthRepository is ever looked up.
        return new app.device.socket.AuthTokenInterceptor((app.data.repository.AuthRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.AuthRepository.class), null, null));
    }
}
