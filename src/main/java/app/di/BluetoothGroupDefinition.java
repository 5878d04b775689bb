package app.di;

import android.content.Context;
import app.device.group.ShortDeviceGroupInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.melritra.pandoraevo.R;

/**
 * Supplies a ShortDeviceGroupInfo whose only variable part is its name.
 */
public final class BluetoothGroupDefinition extends Lambda implements Function2 {
    public static final BluetoothGroupDefinition INSTANCE = new BluetoothGroupDefinition();

    public BluetoothGroupDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // The name comes from a string resource, so it follows the locale in effect when this
        // runs.
        String string = ((Context) scope.c(Reflection.a(Context.class), null, null)).getString(R.string.bluetooth_group_name);
        Intrinsics.d(string, "get<Context>().getString(R.string.bluetooth_group_name)");
        x.l.j devices = x.l.j.a_4;
        // The first argument is fixed at -1L and the third at the empty string.
        return new ShortDeviceGroupInfo(-1L, string, "", devices);
    }
}
