/*
 * Creates a PinLockController around a PinRepository resolved from the Koin Scope that invoke
 * receives; the parameters argument is checked and then ignored.
 */
package app.di;

import app.data.repository.PinRepository;
import app.pin.PinLockController;

public final class SettingsRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One instance serves all lookups.
     */
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new controller is built on each call. The PinRepository comes from the scope's
        // unqualified definition, and Koin throws if there is none.
        return new PinLockController((PinRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinRepository.class), null, null));
    }
}
