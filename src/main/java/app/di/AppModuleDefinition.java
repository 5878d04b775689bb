/*
 * Fills a Koin module with twelve root-scope singletons, each pairing one definition lambda from
 * this package with the class it answers for. For each entry the code takes the module's root
 * scope, derives options from the module, wraps the lambda in a BeanDefinition and saves it there.
 * Nothing is built at registration: a lambda runs only when its class is first requested, and its
 * result is kept for later requests.
 */
package app.di;

import app.device.config.DeviceCapabilities;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import app.notify.settings.NotificationSettings;
import app.onboarding.state.ShowState;
import app.pin.BooleanFlag;
import app.push.token.FirebaseTokenResetter;
import app.push.token.HuaweiTokenDeleter;
import app.settings.model.BooleanSetting;
import app.settings.model.ControlButtonConfig;
import app.settings.model.DeviceInfo;
import app.settings.model.LanguageSetting;
import app.settings.model.MapConfig;
import app.settings.model.ThemeConfig;

/**
 * Stateless function object; AppModule hands INSTANCE to ModuleKt.module, which invokes it with
 * the module under construction.
 */
public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    // Registers every definition below as a single in the module's root scope
    @Override
    public Unit invoke(Module $this$module) {
        Module safeCreate = (Module) $this$module;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeCreate, "$this$module");

        AppBuildInfoFactory appBuildInfo = AppBuildInfoFactory.INSTANCE;

        // Root scope of this module; every definition here is saved into it rather than into a
        // named scope.
        ScopeDefinition safeCreate2 = safeCreate.getRootScope();

        // makeOptions merges these false flags with the module's own: a definition is created
        // eagerly, or may override, when either the call or the module asks for it, and AppModule
        // builds with both off.
        Options options = safeCreate.makeOptions(false, false);

        // Arguments in order: owning scope, primary class, no qualifier, factory lambda,
        // Kind.Single, no secondary types, options, empty properties, no callbacks. With a null
        // qualifier the class alone is the key, and save's false forces no override, so a second
        // unqualified DeviceInfo definition would clash with this one.
        safeCreate2.save(new BeanDefinition<>(safeCreate2, Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, appBuildInfo, Kind.Single, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);

        // Each later block repeats these steps with a new class and lambda pair; callers request
        // the class, and the lambda decides how its instance is built.
        SoundSettingsFactory soundSettings = SoundSettingsFactory.INSTANCE;

        ScopeDefinition safeCreate3 = safeCreate.getRootScope();

        Options options1 = safeCreate.makeOptions(false, false);

        safeCreate3.save(new BeanDefinition<>(safeCreate3, Reflection.getOrCreateKotlinClass(BooleanSetting.class), null, soundSettings, Kind.Single, CollectionsKt.emptyList(), options1, new Properties(), new Callbacks<>()), false);

        LanguageSettingsFactory languageSettings = LanguageSettingsFactory.INSTANCE;

        ScopeDefinition safeCreate4 = safeCreate.getRootScope();

        Options options2 = safeCreate.makeOptions(false, false);

        safeCreate4.save(new BeanDefinition<>(safeCreate4, Reflection.getOrCreateKotlinClass(LanguageSetting.class), null, languageSettings, Kind.Single, CollectionsKt.emptyList(), options2, new Properties(), new Callbacks<>()), false);

        ThemeSettingsFactory themeSettings = ThemeSettingsFactory.INSTANCE;

        ScopeDefinition safeCreate5 = safeCreate.getRootScope();

        Options options3 = safeCreate.makeOptions(false, false);

        safeCreate5.save(new BeanDefinition<>(safeCreate5, Reflection.getOrCreateKotlinClass(ThemeConfig.class), null, themeSettings, Kind.Single, CollectionsKt.emptyList(), options3, new Properties(), new Callbacks<>()), false);

        ApiModuleEntry apiModuleEntry = ApiModuleEntry.INSTANCE;

        ScopeDefinition safeCreate6 = safeCreate.getRootScope();

        Options options4 = safeCreate.makeOptions(false, false);

        safeCreate6.save(new BeanDefinition<>(safeCreate6, Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, apiModuleEntry, Kind.Single, CollectionsKt.emptyList(), options4, new Properties(), new Callbacks<>()), false);

        ConstantsFactory constants = ConstantsFactory.instance;

        ScopeDefinition safeCreate7 = safeCreate.getRootScope();

        Options options5 = safeCreate.makeOptions(false, false);

        safeCreate7.save(new BeanDefinition<>(safeCreate7, Reflection.getOrCreateKotlinClass(ShowState.class), null, constants, Kind.Single, CollectionsKt.emptyList(), options5, new Properties(), new Callbacks<>()), false);

        MapPreferenceFactory mapPreferences = MapPreferenceFactory.INSTANCE;

        ScopeDefinition safeCreate8 = safeCreate.getRootScope();

        Options options6 = safeCreate.makeOptions(false, false);

        safeCreate8.save(new BeanDefinition<>(safeCreate8, Reflection.getOrCreateKotlinClass(MapConfig.class), null, mapPreferences, Kind.Single, CollectionsKt.emptyList(), options6, new Properties(), new Callbacks<>()), false);

        // DefaultPinDefinition and ButtonTypeDefinition read Koin properties inside their lambdas,
        // so default_pin and default_app_control_button_type must be loaded before BooleanFlag or
        // ControlButtonConfig is first requested, not before this module is built.
        DefaultPinDefinition defaultPin = DefaultPinDefinition.INSTANCE;

        ScopeDefinition safeCreate9 = safeCreate.getRootScope();

        Options options7 = safeCreate.makeOptions(false, false);

        safeCreate9.save(new BeanDefinition<>(safeCreate9, Reflection.getOrCreateKotlinClass(BooleanFlag.class), null, defaultPin, Kind.Single, CollectionsKt.emptyList(), options7, new Properties(), new Callbacks<>()), false);

        ButtonTypeDefinition buttonType = ButtonTypeDefinition.INSTANCE;

        ScopeDefinition safeCreate10 = safeCreate.getRootScope();

        Options options8 = safeCreate.makeOptions(false, false);

        safeCreate10.save(new BeanDefinition<>(safeCreate10, Reflection.getOrCreateKotlinClass(ControlButtonConfig.class), null, buttonType, Kind.Single, CollectionsKt.emptyList(), options8, new Properties(), new Callbacks<>()), false);

        EmptyCacheDefinition emptyCache = EmptyCacheDefinition.INSTANCE;

        ScopeDefinition safeCreate11 = safeCreate.getRootScope();

        Options options9 = safeCreate.makeOptions(false, false);

        safeCreate11.save(new BeanDefinition<>(safeCreate11, Reflection.getOrCreateKotlinClass(FirebaseTokenResetter.class), null, emptyCache, Kind.Single, CollectionsKt.emptyList(), options9, new Properties(), new Callbacks<>()), false);

        MemoryCacheDefinition memoryCache = MemoryCacheDefinition.INSTANCE;

        ScopeDefinition safeCreate12 = safeCreate.getRootScope();

        Options options10 = safeCreate.makeOptions(false, false);

        safeCreate12.save(new BeanDefinition<>(safeCreate12, Reflection.getOrCreateKotlinClass(HuaweiTokenDeleter.class), null, memoryCache, Kind.Single, CollectionsKt.emptyList(), options10, new Properties(), new Callbacks<>()), false);

        RequestConfigDefinition requestConfig = RequestConfigDefinition.INSTANCE;

        ScopeDefinition safeCreate13 = safeCreate.getRootScope();

        Options options11 = safeCreate.makeOptions(false, false);

        // This DeviceCapabilities single is what ContextServiceDefinition resolves when it builds
        // a StatusIconMapper, once this module is loaded.
        safeCreate13.save(new BeanDefinition<>(safeCreate13, Reflection.getOrCreateKotlinClass(DeviceCapabilities.class), null, requestConfig, Kind.Single, CollectionsKt.emptyList(), options11, new Properties(), new Callbacks<>()), false);

        // The Unit result carries nothing; the module was changed in place through its root scope.
        return Unit.INSTANCE;
    }
}
