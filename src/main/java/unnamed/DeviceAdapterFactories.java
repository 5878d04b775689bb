package unnamed;

import app.bluetooth.viewstate.DeviceAdapter;
import app.list.ViewTypeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a new DeviceAdapter in a screen's scope over the ViewTypeMapper of the root scope.
 */
public final class DeviceAdapterFactories extends Lambda implements Function2 {
    /** The lists of the manual Bluetooth scan fragment and activity. */
    public static final DeviceAdapterFactories MANUAL_FRAGMENT = new DeviceAdapterFactories();
    public static final DeviceAdapterFactories MANUAL_ACTIVITY = new DeviceAdapterFactories();

    public DeviceAdapterFactories() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        return new DeviceAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
