/*
 * Creates GetBondedDevices and hands it the PreferenceRepository resolved from the Koin scope.
 */
package app.di;

import app.data.repository.PreferenceRepository;
import app.bluetooth.usecase.GetBondedDevices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MessageDefinition extends Lambda implements Function2 {
    public static final MessageDefinition INSTANCE = new MessageDefinition();

    public MessageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The repository comes from the scope rather than from the definition parameters, so
        // callers cannot substitute their own instance at injection time.
        return new GetBondedDevices((PreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null));
    }
}
