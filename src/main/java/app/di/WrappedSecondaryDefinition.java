/*
 * Creates a DeviceProfileUpdate around the MediaRepository resolved from the scope this lambda
 * runs in.
 */
package app.di;

import app.cache.usecase.DeviceProfileUpdate;
import app.data.repository.MediaRepository;

public final class WrappedSecondaryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WrappedSecondaryDefinition INSTANCE = new WrappedSecondaryDefinition();

    public WrappedSecondaryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // MediaRepository is requested by class with no qualifier; WrappedServiceDefinition
        // performs the same lookup, so both objects get what that single definition produces.
        return new DeviceProfileUpdate((MediaRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
