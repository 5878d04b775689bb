/*
 * Koin definition function that builds a ConnectToDeviceUseCase from the RecordingSource resolved
 * in the calling scope.
 */
package app.di;

import app.alarm.usecase.ConnectToDeviceUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedStoreFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final CacheBackedStoreFactory INSTANCE = new CacheBackedStoreFactory();

    public CacheBackedStoreFactory() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default RecordingSource binding is injected, and each call to invoke creates a new
        // use case around it.
        return new ConnectToDeviceUseCase((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
