/*
 * Creates a PhoneHolder over the UserRepository resolved from the calling scope.
 */
package app.di;

public final class PhoneHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhoneHolderFactory INSTANCE = new PhoneHolderFactory();

    public PhoneHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified and takes no parameters. A missing UserRepository throws
        // before construction, and each successful call yields a separate PhoneHolder.
        return new c.a.e.a.phonecache.PhoneHolder((app.data.repository.UserRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.UserRepository.class), null, null));
    }
}
