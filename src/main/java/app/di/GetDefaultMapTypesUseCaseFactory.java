/*
 * Creates GetDefaultMapTypesUseCase from the UserRepository in the receiving Koin scope.
 */
package app.di;

public final class GetDefaultMapTypesUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetDefaultMapTypesUseCaseFactory INSTANCE = new GetDefaultMapTypesUseCaseFactory();

    public GetDefaultMapTypesUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // The receiver and the parameters are both null-checked, but only the receiver is used
        // afterwards; the parameters never reach the use case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // UserRepository is looked up by type with no qualifier. If the lookup throws, no use case
        // is returned.
        return new c.a.e.a.phonecache.GetDefaultMapTypesUseCase((app.data.repository.UserRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.UserRepository.class), null, null));
    }
}
