/*
 * Koin module filled by a static block when the class loads: six PIN-lock types, each bound as a
 * single to a prebuilt definition object. single wraps each body in a BeanDefinition with no
 * qualifier and no extra bound types, then saves it in the root scope.
 */
package app.di;

import c.a.e.a.pinlock.PinLockAttempt;
import c.a.e.a.pinlock.PinLockCheck;
import c.a.e.a.pinlock.PinLockReset;
import c.a.e.a.pinlock.PinLockState;
import c.a.e.a.pinlock.PinLockStatus;
import c.a.e.a.pinlock.PinLockSubmit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

/**
 * The account module: the PIN lock's use cases, one a line.
 */
public final class AccountDefinitions {
    /**
     * Both flags are false: the module is not created at start and does not override.
     */
    public static final Module accountModule = new Module(false, false);

    static {
        // The registered type is the first argument; the definition object only builds the
        // instance, and it runs on the first request.
        single(PinLockAttempt.class, ServiceBinderDefinition.INSTANCE);
        single(PinLockCheck.class, ThemeSyncerFactory.INSTANCE);
        single(PinLockReset.class, SettingsSyncerFactory.INSTANCE);
        single(PinLockState.class, MapperBinderDefinition.INSTANCE);
        single(PinLockStatus.class, ReceiverBinderDefinition.INSTANCE);
        single(PinLockSubmit.class, ThemeUpdaterFactory.INSTANCE);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = accountModule.getRootScope();
        // Saved with forceOverride false, so a second definition for the same type in this scope
        // fails rather than replacing the first.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), accountModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
