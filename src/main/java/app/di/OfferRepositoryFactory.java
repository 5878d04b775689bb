/*
 * Builds a GetBluetoothState from a PreferenceRepository resolved through the Koin Scope given to
 * invoke. Apart from the null check, the parameters argument is not read.
 */
package app.di;

import kotlin.jvm.internal.Reflection;

import app.data.repository.PreferenceRepository;
import app.bluetooth.usecase.GetBluetoothState;

public final class OfferRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OfferRepositoryFactory INSTANCE = new OfferRepositoryFactory();

    public OfferRepositoryFactory() {
        // Arity two, one for each invoke argument.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Reflection here is the imported kotlin.jvm.internal class; it turns PreferenceRepository
        // into the KClass key that Koin resolves by.
        return new GetBluetoothState((PreferenceRepository) $this$single2.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null));
    }
}
