/*
 * A stateless two-argument Koin definition, shared through INSTANCE. Koin passes the resolving
 * scope as the receiver, and the definition parameters are never read.
 */
package app.di;

import app.list.ViewTypeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a new MenuAdapter in a screen's scope over the ViewTypeMapper of the root scope.
 */
public final class ScopedMenuAdapterDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final ScopedMenuAdapterDefinition INSTANCE = new ScopedMenuAdapterDefinition();

    public ScopedMenuAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A null scope fails here with Kotlin's null-parameter exception, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        return new app.ui.menu.accountprofile.MenuAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
