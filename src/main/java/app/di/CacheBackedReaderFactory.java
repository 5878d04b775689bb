/*
 * Koin definition function that builds a DisconnectCurrentAlarmDeviceUseCase around the
 * RecordingSource resolved from the calling scope.
 */
package app.di;

import app.alarm.usecase.DisconnectCurrentAlarmDeviceUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedReaderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final CacheBackedReaderFactory INSTANCE = new CacheBackedReaderFactory();

    public CacheBackedReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope or parameter object fails here, before any lookup or construction runs.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes null parameters, so anything in the definition parameters never
        // reaches the RecordingSource resolution.
        return new DisconnectCurrentAlarmDeviceUseCase((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
