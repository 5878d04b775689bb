/*
 * Koin definition function that builds an AlarmDeviceFlow from the scope's unqualified
 * RecordingSource binding.
 */
package app.di;

import app.alarm.usecase.AlarmDeviceFlow;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedUpdaterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This is the shared, stateless function object passed to the Koin module.
     */
    public static final CacheBackedUpdaterFactory INSTANCE = new CacheBackedUpdaterFactory();

    public CacheBackedUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup fails if no RecordingSource is bound in the scope, so construction only
        // happens once that dependency resolves.
        return new AlarmDeviceFlow((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
