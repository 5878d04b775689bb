/*
 * Produces a ControlButtonsAdapter that is given the Koin scope's ViewTypeMapper.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.settings.control.adapter.ControlButtonsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedRepositoryDefinition extends Lambda implements Function2 {
    /**
     * A single shared instance suffices because invoke reads only its arguments.
     */
    public static final ScopedRepositoryDefinition INSTANCE = new ScopedRepositoryDefinition();

    public ScopedRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Like the other adapter definitions here, the mapper is resolved by type alone, with no
        // qualifier and no parameters passed on.
        return new ControlButtonsAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
