/*
 * Koin definition body that builds a DeviceProfileAdapter using the ViewTypeMapper resolved from
 * the receiver scope, so the adapter gets whichever mapper that scope provides. Parameters are
 * ignored.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.device.info.DeviceProfileAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedOverlayFactory extends Lambda implements Function2 {
    public static final ScopedOverlayFactory INSTANCE = new ScopedOverlayFactory();

    public ScopedOverlayFactory() {
        // Arity 2 covers the scope receiver plus the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        return new DeviceProfileAdapter((ViewTypeMapper) scoped.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
