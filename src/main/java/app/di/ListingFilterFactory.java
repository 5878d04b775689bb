/*
 * Supplies a SavePin built around a NameRepository resolved from the Koin Scope given to invoke;
 * the definition parameters play no part in the result.
 */
package app.di;

import app.data.repository.NameRepository;
import app.device.usecase.SavePin;

public final class ListingFilterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ListingFilterFactory INSTANCE = new ListingFilterFactory();

    public ListingFilterFactory() {
        // The arity passed to Lambda, two, equals the number of invoke arguments.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each call asks the scope again, so whether the same NameRepository comes back depends on
        // how that type is registered.
        return new SavePin((NameRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NameRepository.class), null, null));
    }
}
