/*
 * Builds a DeviceListAdapter for a Koin scoped definition. invoke takes the resolving scope as its
 * receiver, looks up the ViewTypeMapper bound in that scope and hands it to the adapter's
 * constructor. INSTANCE is one shared, stateless function object.
 */
package app.di;

import app.device.list.ui.DeviceListAdapter;
import app.list.ViewTypeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScopedAssetDefinition extends Lambda<DeviceListAdapter> implements Function2<Scope, DefinitionParameters, DeviceListAdapter> {
    public static final ScopedAssetDefinition INSTANCE = new ScopedAssetDefinition();

    public ScopedAssetDefinition() {
        super(2);
    }

    @Override
    public DeviceListAdapter invoke(Scope receiver, DefinitionParameters parameters) {
        Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null qualifier and null parameters request the unqualified ViewTypeMapper binding.
        return new DeviceListAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
