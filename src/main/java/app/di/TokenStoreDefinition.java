/*
 * Returns a new AlarmDeviceFetcher that receives the RecordingSource from the Koin scope.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.alarm.usecase.AlarmDeviceFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TokenStoreDefinition extends Lambda implements Function2 {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters argument is never read, so every fetcher created here depends only on the
        // scope's unqualified RecordingSource binding.
        return new AlarmDeviceFetcher((RecordingSource) scope.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
