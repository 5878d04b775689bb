package app.di;

import app.devicehistory.DeviceHistoryFragment;
import app.devicehistory.HistoryAdapter;
import app.devicehistory.view.dialog.DialogHistoryEventFragment;
import app.devicehistory.view.dialog.StatesAdapter;
import app.list.ViewTypeMapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.ScopeDefinition;

/**
 * The device history module: the history list's adapter and the event dialog's state adapter, in
 * the scopes of their screens, one a line. The same definitions stand in AppModuleLambda, not yet
 * built.
 */
public final class HistoryDefinitions {
    public static final Module historyModule = new Module(false, false);

    static {
        scoped(DeviceHistoryFragment.class, HistoryAdapter.class, (scope, parameters) ->
                new HistoryAdapter(scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null)));
        scoped(DialogHistoryEventFragment.class, StatesAdapter.class, ScopedDeviceDefinition.INSTANCE);
    }

    static BeanDefinition<Object> definition(ScopeDefinition scope, Class<?> type, Function2 definition) {
        return new BeanDefinition<Object>(scope, Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Single,
                CollectionsKt.emptyList(), historyModule.makeOptions(false, false), new Properties(), new Callbacks<>());
    }

    /** Adds a single definition of type to the scope of the screen class (its lifecycle scope). */
    static void scoped(Class<?> screen, Class<?> type, Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> definition) {
        ScopeDefinition scope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(screen)), false, new java.util.HashSet<>());
        scope.save(definition(scope, type, definition), false);
        historyModule.getOtherScopes().add(scope);
    }
}
