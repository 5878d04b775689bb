/*
 * Assembles PhoneRepositoryImp from seven scope-resolved dependencies: a Context, logging, session
 * state, device info, two push-token helpers and a location source.
 */
package app.di;

import android.content.Context;

public final class PhoneRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhoneRepositoryFactory INSTANCE = new PhoneRepositoryFactory();

    public PhoneRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order: Context, LogHolder, SessionState,
        // DeviceInfo, the two token classes, then LocationSource. The first one that throws aborts
        // the build. None uses a qualifier, so each type needs an unqualified binding. Parameters
        // passed at request time are ignored after the null check.
        return new app.cache.repository.PhoneRepositoryImp((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (app.logging2.LogHolder) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.logging2.LogHolder.class), null, null), (app.session.state.SessionState) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.state.SessionState.class), null, null), (app.settings.model.DeviceInfo) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.settings.model.DeviceInfo.class), null, null), (app.push.token.FirebaseTokenResetter) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.push.token.FirebaseTokenResetter.class), null, null), (app.push.token.HuaweiTokenDeleter) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.push.token.HuaweiTokenDeleter.class), null, null), (app.location.LocationSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.location.LocationSource.class), null, null));
    }
}
