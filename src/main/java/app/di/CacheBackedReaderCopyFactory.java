/*
 * Koin definition function that builds an UnbindDeviceClientUseCase on top of the RecordingSource
 * resolved from the calling scope.
 */
package app.di;

import app.alarm.usecase.UnbindDeviceClientUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedReaderCopyFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This stateless object is handed to Koin as the definition lambda, so one instance can serve
     * every resolution.
     */
    public static final CacheBackedReaderCopyFactory INSTANCE = new CacheBackedReaderCopyFactory();

    public CacheBackedReaderCopyFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RecordingSource is looked up with no qualifier and no parameters, and each call to
        // invoke constructs a fresh use case around it.
        return new UnbindDeviceClientUseCase((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
