/*
 * Returns a new GetDeviceProfileById that receives the MediaRepository from the Koin scope.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetDeviceProfileById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class JobServiceDefinition extends Lambda implements Function2 {
    public static final JobServiceDefinition INSTANCE = new JobServiceDefinition();

    public JobServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The unchecked cast relies on Koin passing the resolving Scope as the receiver; any other
        // receiver type raises a ClassCastException.
        Scope scope = (Scope) receiver;
        return new GetDeviceProfileById((MediaRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
