/*
 * Koin definition body that ignores its scope and parameters and returns
 * AppDefaults.notificationSettings.
 */
package app.di;

import app.init.AppDefaults;
import app.notify.settings.NotificationSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The notification settings before any are saved, as AppModuleDefinition registers them:
 * AppDefaults.notificationSettings.
 */
public final class ApiModuleEntry extends Lambda<NotificationSettings> implements Function2<Scope, DefinitionParameters, NotificationSettings> {
    /**
     * One shared instance that serves as the definition.
     */
    public static final ApiModuleEntry INSTANCE = new ApiModuleEntry();

    public ApiModuleEntry() {
        // Arity 2, matching Function2's scope and parameters.
        super(2);
    }

    @Override
    public NotificationSettings invoke(Scope $this$single, DefinitionParameters it) {
        // Returns whatever the field holds at call time; no new object is built here.
        return AppDefaults.notificationSettings;
    }
}
