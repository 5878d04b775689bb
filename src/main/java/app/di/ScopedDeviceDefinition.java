/*
 * Koin definition that builds a StatesAdapter from the ViewTypeMapper resolved in the same scope.
 * Its null checks use the receiver name of a scoped block.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.devicehistory.view.dialog.StatesAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedDeviceDefinition extends Lambda implements Function2 {
    public static final ScopedDeviceDefinition INSTANCE = new ScopedDeviceDefinition();

    public ScopedDeviceDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ViewTypeMapper is resolved from the receiver scope, so it must be reachable from
        // that scope when the adapter is created.
        return new StatesAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
