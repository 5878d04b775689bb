/*
 * Returns a new PhoneFlow built on the UserRepository from the receiving Koin scope.
 */
package app.di;

public final class PhoneFlowFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhoneFlowFactory INSTANCE = new PhoneFlowFactory();

    public PhoneFlowFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // UserRepository is requested by class with no qualifier. If the lookup throws, no
        // PhoneFlow is returned, and the checked parameters never influence the result.
        return new c.a.e.a.phonecache.PhoneFlow((app.data.repository.UserRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.UserRepository.class), null, null));
    }
}
