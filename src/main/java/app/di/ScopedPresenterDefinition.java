/*
 * Builds a MainItemsAdapter around the ViewTypeMapper from the Koin scope; the parameters are
 * unused.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.settings.control.adapter.MainItemsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedPresenterDefinition extends Lambda implements Function2 {
    public static final ScopedPresenterDefinition INSTANCE = new ScopedPresenterDefinition();

    public ScopedPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The lookup fails unless an unqualified ViewTypeMapper is visible from the scope this
        // definition runs in, so the adapter can only be created where a mapper is bound.
        return new MainItemsAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
