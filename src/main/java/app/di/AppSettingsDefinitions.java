/*
 * Koin module for the settings screens, built in a static block with six singles. Four are bound
 * to prebuilt definition objects, and two to inline lambdas that construct the use case from one
 * dependency taken from the same scope. Every one goes into the root scope through single, with no
 * qualifier.
 */
package app.di;

import android.content.Context;

import app.asset.usecase.GetAssetsFlowUseCase;
import app.data.repository.GoodsRepository;
import app.device.usecase.RemoveDevice;
import app.session.state.SessionState;
import app.ui.formatting.ContextHolder2;
import app.ui.formatting.LangLabels;
import app.ui.formatting.MapLabels;
import app.ui.formatting.NotificationRuleLabels;
import app.ui.formatting.RenderQualityFormatter;
import app.ui.formatting.ThemeLabels;
import app.usecase.notification.PhoneFetch;
import app.usecase.notification.PhoneSave;
import c.a.e.a.phonecache.CachePhoneUpdate;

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
 * Koin module of the settings screens: the use cases they read that no other module
 * registers.
 */
public final class AppSettingsDefinitions {
    /**
     * The module is not created at start and has no override; single's makeOptions(false, false)
     * repeats this for each definition.
     */
    public static final Module appSettingsModule = new Module(false, false);

    static {
        single(PhoneFetch.class, ListenerDefinition.INSTANCE);
        single(PhoneSave.class, NetworkRequesterFactory.INSTANCE);
        // The lambda runs when CachePhoneUpdate is first requested, so SessionState must be
        // resolvable from the scope by then, or the get fails.
        single(CachePhoneUpdate.class, (scope, parameters) -> new CachePhoneUpdate(scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null)));
        // Same shape as above: GoodsRepository is resolved at the first request and passed to the
        // constructor.
        single(GetAssetsFlowUseCase.class, (scope, parameters) -> new GetAssetsFlowUseCase(scope.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null)));
        // Push rules: the event names and the save.
        single(RemoveDevice.class, ConfigDefinition.INSTANCE);
        // Alarm settings: the service PIN the unit asks for.
        single(app.device.usecase.SavePin.class, ListingFilterFactory.INSTANCE);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = appSettingsModule.getRootScope();
        // No qualifier, no secondary types and Kind.Single: one instance per class argument,
        // created on the first request and reused after that.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
