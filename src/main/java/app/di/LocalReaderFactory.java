/*
 * Koin definition function that builds a GetAccountStatusUseCase on top of the DeviceRepository
 * resolved from the calling scope.
 */
package app.di;

import app.account.interactor.GetAccountStatusUseCase;
import app.data.repository.DeviceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalReaderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This is the stateless function object handed to Koin for this definition.
     */
    public static final LocalReaderFactory INSTANCE = new LocalReaderFactory();

    public LocalReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DeviceRepository is looked up with no qualifier and no parameters, so the default
        // binding is injected, and each call creates a new use case.
        return new GetAccountStatusUseCase((DeviceRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
