/*
 * Looks up ErrorMessageResolver in the Koin container reached through the given ComponentCallbacks
 * on each invoke; BaseMvpActivity wraps it in a lazy, so showError runs the lookup once.
 */
package ru.melritra.pandoraevo.ui.base;

import android.content.ComponentCallbacks;

import app.error.ErrorMessageResolver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ErrorMapperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $$receiver;

    /**
     * The qualifier and parameters are dropped, and invoke passes null for both.
     */
    public ErrorMapperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier koinParams, Function0 parameters) {
        super(0);
        this.$$receiver = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$$receiver).get(Reflection.getOrCreateKotlinClass(ErrorMessageResolver.class), null, null);
    }
}
