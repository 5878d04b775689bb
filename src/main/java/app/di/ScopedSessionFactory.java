/*
 * Koin definition body that builds a MenuAdapter with the ViewTypeMapper resolved from the
 * receiver scope. The definition parameters are unused.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.main.deviceaccount.MenuAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedSessionFactory extends Lambda implements Function2 {
    public static final ScopedSessionFactory INSTANCE = new ScopedSessionFactory();

    public ScopedSessionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        // Resolution happens on each call, so the mapper comes from the scope the adapter is being
        // created in.
        return new MenuAdapter((ViewTypeMapper) scoped.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
