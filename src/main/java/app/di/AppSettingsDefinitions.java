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
import app.velrovia.AppDeviceVelroViaSettingsFragment;
import app.velrovia.list.VelroViaAdapter;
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
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

/**
 * Koin module of the settings screens (part P10): the labels, formatters and use cases they
 * read, which no built module registers yet. ModuleDefinition registers the labels once it is
 * built; their lines go from here then.
 */
public final class AppSettingsDefinitions {
    public static final Module appSettingsModule = new Module(false, false);

    static {
        single(PhoneFetch.class, ListenerDefinition.INSTANCE);
        single(PhoneSave.class, NetworkRequesterFactory.INSTANCE);
        single(CachePhoneUpdate.class, (scope, parameters) -> new CachePhoneUpdate(scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null)));
        single(GetAssetsFlowUseCase.class, (scope, parameters) -> new GetAssetsFlowUseCase(scope.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null)));
        // Push rules: the event names, the save, and the list the push-rule screen's scope holds.
        single(RemoveDevice.class, ConfigDefinition.INSTANCE);
        ScopeDefinition velroViaScope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsFragment.class)), false, new java.util.HashSet<>());
        velroViaScope.save(new BeanDefinition<Object>(velroViaScope, Reflection.getOrCreateKotlinClass(VelroViaAdapter.class), null, (Function2) ScopedAdapterDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        appSettingsModule.getOtherScopes().add(velroViaScope);
        // Alarm settings: the service PIN the unit asks for, and the editor's list in its screen's scope.
        single(app.device.usecase.SavePin.class, ListingFilterFactory.INSTANCE);
        ScopeDefinition settingsScope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(app.devicesettings.DeviceSettingsFragment.class)), false, new java.util.HashSet<>());
        settingsScope.save(new BeanDefinition<Object>(settingsScope, Reflection.getOrCreateKotlinClass(app.devicesettings.ExpandableSettingsAdapter.class), null, (Function2) ScopedEngineDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        appSettingsModule.getOtherScopes().add(settingsScope);
        ScopeDefinition settingsMenuScope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(app.devicesettings.menu.DeviceSettingsMenuFragment.class)), false, new java.util.HashSet<>());
        scoped(settingsMenuScope, app.list.animation.TypedAdapter.class, (scope, parameters) -> new app.list.animation.TypedAdapter(scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null)));
        appSettingsModule.getOtherScopes().add(settingsMenuScope);
        // The list dialog that the settings rows open (AppModuleLambda registers it once built).
        ScopeDefinition itemListScope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(app.pin.dialog.ItemListDialogFragment.class)), false, new java.util.HashSet<>());
        itemListScope.save(new BeanDefinition<Object>(itemListScope, Reflection.getOrCreateKotlinClass(app.list.animation.TypedAdapter.class), null,
                (Function2) (Function2<Scope, DefinitionParameters, Object>) (scope, parameters) -> new app.list.animation.TypedAdapter(scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null)),
                Kind.Single, CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        appSettingsModule.getOtherScopes().add(itemListScope);
        // Control settings: the lists of buttons, main and additional statuses in their screen's scope.
        ScopeDefinition controlScope = new ScopeDefinition(new TypeQualifier(Reflection.getOrCreateKotlinClass(app.settings.control.AppControlSettingsFragment.class)), false, new java.util.HashSet<>());
        scoped(controlScope, app.settings.control.adapter.ControlButtonsAdapter.class, (scope, parameters) -> new app.settings.control.adapter.ControlButtonsAdapter(scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null)));
        scoped(controlScope, app.settings.control.adapter.MainItemsAdapter.class, (scope, parameters) -> new app.settings.control.adapter.MainItemsAdapter(scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null)));
        scoped(controlScope, app.settings.control.adapter.AdditionalItemsAdapter.class, (scope, parameters) -> new app.settings.control.adapter.AdditionalItemsAdapter(scope.get(Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null)));
        appSettingsModule.getOtherScopes().add(controlScope);
    }

    /** Adds a definition of type to a screen's scope. */
    public static void scoped(ScopeDefinition screenScope, Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        screenScope.save(new BeanDefinition<Object>(screenScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = appSettingsModule.getRootScope();
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), appSettingsModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
