/*
 * Supplies the settings list adapter on demand: invoke resolves an ExpandableSettingsAdapter from
 * the Koin scope given at construction. The constructor does not store its qualifier or
 * parameters.
 */
package app.devicesettings;

import kotlin.jvm.internal.Reflection;

public final class AdapterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.scope.Scope scope;

    public AdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(ExpandableSettingsAdapter.class), null, null);
    }

}
