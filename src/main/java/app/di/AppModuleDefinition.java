package app.di;

import app.device.config.DeviceCapabilities;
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
 * Fills the module with twelve entries. The type each entry provides is set by its class literal,
 * not by its factory's name.
 */
public final class AppModuleDefinition extends x.q.b.k implements x.q.a.l {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    // Registers every definition below as a single in the module's root scope
    @Override
    public Object h(Object $this$module) {
        d0.b.b.i.a safeCreate = (d0.b.b.i.a) $this$module;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeCreate, "$this$module");

        // Each factory is a static singleton field, so one factory object backs its registration
        // for the life of the process.
        AppBuildInfoFactory appBuildInfo = AppBuildInfoFactory.instance;

        d0.b.b.m.c_2 safeCreate2 = safeCreate.a;

        // Every entry gets its own options object from the same (false, false) call. The entries
        // never share options.
        d0.b.b.f.d options = safeCreate.b(false, false);

        // Keyed by the class literal with a null qualifier, the same shape the definitions above
        // use when they ask for a dependency.
        d0.b.b.m.c_2.a(safeCreate2, new d0.b.b.f.a<>(safeCreate2, x.q.b.w_2.a(DeviceInfo.class), null, appBuildInfo, d0.b.b.f.c_2.Single, x.l.j.a_4, options, null, null, 384), false, 2);

        SoundSettingsFactory soundSettings = SoundSettingsFactory.instance;

        d0.b.b.m.c_2 safeCreate3 = safeCreate.a;

        d0.b.b.f.d options1 = safeCreate.b(false, false);

        d0.b.b.m.c_2.a(safeCreate3, new d0.b.b.f.a<>(safeCreate3, x.q.b.w_2.a(BooleanSetting.class), null, soundSettings, d0.b.b.f.c_2.Single, x.l.j.a_4, options1, null, null, 384), false, 2);

        LanguageSettingsFactory languageSettings = LanguageSettingsFactory.instance;

        d0.b.b.m.c_2 safeCreate4 = safeCreate.a;

        d0.b.b.f.d options2 = safeCreate.b(false, false);

        d0.b.b.m.c_2.a(safeCreate4, new d0.b.b.f.a<>(safeCreate4, x.q.b.w_2.a(LanguageSetting.class), null, languageSettings, d0.b.b.f.c_2.Single, x.l.j.a_4, options2, null, null, 384), false, 2);

        ThemeSettingsFactory themeSettings = ThemeSettingsFactory.instance;

        d0.b.b.m.c_2 safeCreate5 = safeCreate.a;

        d0.b.b.f.d options3 = safeCreate.b(false, false);

        d0.b.b.m.c_2.a(safeCreate5, new d0.b.b.f.a<>(safeCreate5, x.q.b.w_2.a(ThemeConfig.class), null, themeSettings, d0.b.b.f.c_2.Single, x.l.j.a_4, options3, null, null, 384), false, 2);

        ApiModuleEntry apiModuleEntry = ApiModuleEntry.INSTANCE;

        d0.b.b.m.c_2 safeCreate6 = safeCreate.a;

        d0.b.b.f.d options4 = safeCreate.b(false, false);

        // ApiModuleEntry supplies NotificationSettings here, whatever its name suggests.
        d0.b.b.m.c_2.a(safeCreate6, new d0.b.b.f.a<>(safeCreate6, x.q.b.w_2.a(NotificationSettings.class), null, apiModuleEntry, d0.b.b.f.c_2.Single, x.l.j.a_4, options4, null, null, 384), false, 2);

        ConstantsFactory constants = ConstantsFactory.instance;

        d0.b.b.m.c_2 safeCreate7 = safeCreate.a;

        d0.b.b.f.d options5 = safeCreate.b(false, false);

        // ConstantsFactory supplies ShowState.
        d0.b.b.m.c_2.a(safeCreate7, new d0.b.b.f.a<>(safeCreate7, x.q.b.w_2.a(ShowState.class), null, constants, d0.b.b.f.c_2.Single, x.l.j.a_4, options5, null, null, 384), false, 2);

        MapPreferenceFactory mapPreferences = MapPreferenceFactory.instance;

        d0.b.b.m.c_2 safeCreate8 = safeCreate.a;

        d0.b.b.f.d options6 = safeCreate.b(false, false);

        d0.b.b.m.c_2.a(safeCreate8, new d0.b.b.f.a<>(safeCreate8, x.q.b.w_2.a(MapConfig.class), null, mapPreferences, d0.b.b.f.c_2.Single, x.l.j.a_4, options6, null, null, 384), false, 2);

        DefaultPinDefinition defaultPin = DefaultPinDefinition.INSTANCE;

        d0.b.b.m.c_2 safeCreate9 = safeCreate.a;

        d0.b.b.f.d options7 = safeCreate.b(false, false);

        // BooleanFlag comes from the default_pin test in DefaultPinDefinition.
        // ControlButtonConfig, registered next, comes from ButtonTypeDefinition.
        d0.b.b.m.c_2.a(safeCreate9, new d0.b.b.f.a<>(safeCreate9, x.q.b.w_2.a(BooleanFlag.class), null, defaultPin, d0.b.b.f.c_2.Single, x.l.j.a_4, options7, null, null, 384), false, 2);

        ButtonTypeDefinition buttonType = ButtonTypeDefinition.INSTANCE;

        d0.b.b.m.c_2 safeCreate10 = safeCreate.a;

        d0.b.b.f.d options8 = safeCreate.b(false, false);

        d0.b.b.m.c_2.a(safeCreate10, new d0.b.b.f.a<>(safeCreate10, x.q.b.w_2.a(ControlButtonConfig.class), null, buttonType, d0.b.b.f.c_2.Single, x.l.j.a_4, options8, null, null, 384), false, 2);

        EmptyCacheDefinition emptyCache = EmptyCacheDefinition.INSTANCE;

        d0.b.b.m.c_2 safeCreate11 = safeCreate.a;

        d0.b.b.f.d options9 = safeCreate.b(false, false);

        // EmptyCacheDefinition supplies FirebaseTokenResetter, not a cache.
        d0.b.b.m.c_2.a(safeCreate11, new d0.b.b.f.a<>(safeCreate11, x.q.b.w_2.a(FirebaseTokenResetter.class), null, emptyCache, d0.b.b.f.c_2.Single, x.l.j.a_4, options9, null, null, 384), false, 2);

        MemoryCacheDefinition memoryCache = MemoryCacheDefinition.INSTANCE;

        d0.b.b.m.c_2 safeCreate12 = safeCreate.a;

        d0.b.b.f.d options10 = safeCreate.b(false, false);

        // MemoryCacheDefinition supplies HuaweiTokenDeleter.
        d0.b.b.m.c_2.a(safeCreate12, new d0.b.b.f.a<>(safeCreate12, x.q.b.w_2.a(HuaweiTokenDeleter.class), null, memoryCache, d0.b.b.f.c_2.Single, x.l.j.a_4, options10, null, null, 384), false, 2);

        RequestConfigDefinition requestConfig = RequestConfigDefinition.INSTANCE;

        d0.b.b.m.c_2 safeCreate13 = safeCreate.a;

        d0.b.b.f.d options11 = safeCreate.b(false, false);

        // RequestConfigDefinition supplies DeviceCapabilities, which ContextServiceDefinition
        // needs to build StatusIconMapper.
        d0.b.b.m.c_2.a(safeCreate13, new d0.b.b.f.a<>(safeCreate13, x.q.b.w_2.a(DeviceCapabilities.class), null, requestConfig, d0.b.b.f.c_2.Single, x.l.j.a_4, options11, null, null, 384), false, 2);

        return x.j.a;
    }
}
