/*
 * Builds SaveVehicleComponentColorUseCase on top of the SyncSource resolved from the Koin scope.
 */
package app.di;

import app.session.sync.SyncSource;
import ru.melritra.domain.interactor.vehicle.SaveVehicleComponentColorUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SessionServiceDefinition extends Lambda implements Function2 {
    public static final SessionServiceDefinition INSTANCE = new SessionServiceDefinition();

    public SessionServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Only the scope supplies the SyncSource; the definition parameters given to invoke are
        // dropped, so callers cannot inject a different source.
        return new SaveVehicleComponentColorUseCase((SyncSource) scope.get(Reflection.getOrCreateKotlinClass(SyncSource.class), null, null));
    }
}
