/*
 * Koin definition that builds a ShortDeviceGroupInfo with id -1, an empty string and an empty
 * device list. Its name is the localized bluetooth_group_name string, fetched through the Android
 * Context registered in the Koin scope.
 */
package app.di;

import android.content.Context;
import app.device.group.ShortDeviceGroupInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ru.melritra.pandoraevo.R;

public final class BluetoothGroupDefinition extends Lambda implements Function2 {
    public static final BluetoothGroupDefinition INSTANCE = new BluetoothGroupDefinition();

    public BluetoothGroupDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The name is resolved when the definition runs, so it uses the resource configuration
        // active at that moment rather than a value fixed when the modules are declared.
        String string = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.bluetooth_group_name);
        Intrinsics.checkNotNullExpressionValue(string, "get<Context>().getString(R.string.bluetooth_group_name)");
        java.util.List<Long> devices = CollectionsKt.emptyList();
        return new ShortDeviceGroupInfo(-1L, string, "", devices);
    }
}
