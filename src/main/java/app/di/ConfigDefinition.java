/*
 * Builds the RemoveDevice use case over the MediaRepository found in the Koin scope, without
 * reading the definition parameters.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.RemoveDevice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConfigDefinition extends Lambda implements Function2 {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // If no MediaRepository is registered in a scope reachable from this one, Koin throws here
        // and no RemoveDevice is created.
        return new RemoveDevice((MediaRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
