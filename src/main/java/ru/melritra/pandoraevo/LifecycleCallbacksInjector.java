/*
 * Lazy initializer that, when invoked, asks the Koin instance of the held component for an
 * OpenActivitiesCounter; App wraps it in lifecycleCallbacks and registers the result.
 */
package ru.melritra.pandoraevo;

import android.content.ComponentCallbacks;

import app.pin.lock.OpenActivitiesCounter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LifecycleCallbacksInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    /**
     * Only the receiver is kept; the qualifier and function arguments are ignored, and the lookup
     * passes null for both.
     */
    public LifecycleCallbacksInjector(ComponentCallbacks $receiver, org.koin.core.qualifier.Qualifier koinParams, Function0 function0) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(OpenActivitiesCounter.class), null, null);
    }
}
