package app.di;

import android.content.Context;

/**
 * Creates PhoneRepositoryImp from seven dependencies of the receiving scope, including both the
 * Firebase and Huawei push token handlers.
 */
public final class PhoneRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhoneRepositoryFactory INSTANCE = new PhoneRepositoryFactory();

    public PhoneRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        // Arguments resolve left to right from Context to LocationSource; reordering the casts
        // requires the constructor to change in step. Each is looked up without a qualifier.
        return new app.cache.repository.PhoneRepositoryImp((Context) single.c(kotlin.jvm.internal.Reflection.a(Context.class), null, null), (app.logging2.LogHolder) single.c(kotlin.jvm.internal.Reflection.a(app.logging2.LogHolder.class), null, null), (app.session.state.SessionState) single.c(kotlin.jvm.internal.Reflection.a(app.session.state.SessionState.class), null, null), (app.settings.model.DeviceInfo) single.c(kotlin.jvm.internal.Reflection.a(app.settings.model.DeviceInfo.class), null, null), (app.push.token.FirebaseTokenResetter) single.c(kotlin.jvm.internal.Reflection.a(app.push.token.FirebaseTokenResetter.class), null, null), (app.push.token.HuaweiTokenDeleter) single.c(kotlin.jvm.internal.Reflection.a(app.push.token.HuaweiTokenDeleter.class), null, null), (app.location.LocationSource) single.c(kotlin.jvm.internal.Reflection.a(app.location.LocationSource.class), null, null));
    }
}
