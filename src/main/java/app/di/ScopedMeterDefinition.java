/*
 * Koin scoped definition that returns a ServiceAdapter wired to the ViewTypeMapper resolved from
 * the receiver scope.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.devicemap.ServiceAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedMeterDefinition extends Lambda implements Function2 {
    public static final ScopedMeterDefinition INSTANCE = new ScopedMeterDefinition();

    public ScopedMeterDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The null-check messages name $this$scoped, as in the other adapter definitions, so a
        // null receiver fails before ViewTypeMapper is looked up.
        return new ServiceAdapter((ViewTypeMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
