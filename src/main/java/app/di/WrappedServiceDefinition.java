/*
 * Builds a GetPairedDevices use case backed by the MediaRepository resolved in the calling Koin
 * scope.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetPairedDevices;

public final class WrappedServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WrappedServiceDefinition INSTANCE = new WrappedServiceDefinition();

    public WrappedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The repository is looked up by class alone; if the container has no MediaRepository
        // definition, Koin throws here and no GetPairedDevices is returned.
        return new GetPairedDevices((MediaRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
