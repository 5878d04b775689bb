/*
 * Builds an AppSettingsStore from seven dependencies fetched from the Koin Scope passed to invoke:
 * the Context plus LanguageSetting, ThemeConfig, NotificationSettings, MapConfig,
 * ControlButtonConfig and BooleanSetting. The definition parameters are null-checked and otherwise
 * unused.
 */
package app.di;

import android.content.Context;
import app.settings.model.BooleanSetting;
import app.settings.model.ControlButtonConfig;
import app.settings.model.LanguageSetting;
import app.settings.model.MapConfig;
import app.settings.model.ThemeConfig;
import app.notify.settings.NotificationSettings;
import app.cache.repository.AppSettingsStore;

public final class SessionManagerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    public SessionManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        // The variable is called params here, but the null check below reports the name it, not
        // params.
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
        // Lookups run in argument order, Context first and BooleanSetting last; a failing lookup
        // stops the rest, and no store is created. Each lookup is unqualified, so only unnamed
        // definitions of these seven types match, and the constructor receives them in exactly
        // this positional order.
        return new AppSettingsStore((Context) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (LanguageSetting) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSetting.class), null, null), (ThemeConfig) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeConfig.class), null, null), (NotificationSettings) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, null), (MapConfig) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapConfig.class), null, null), (ControlButtonConfig) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlButtonConfig.class), null, null), (BooleanSetting) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BooleanSetting.class), null, null));
    }
}
