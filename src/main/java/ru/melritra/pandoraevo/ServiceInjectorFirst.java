/*
 * Lazy initializer that returns CachePhoneReset from the Koin instance of the held component each
 * time invoke runs; App wraps it in firstService, so the lookup happens on first access.
 */
package ru.melritra.pandoraevo;

import android.content.ComponentCallbacks;

import c.a.e.a.phonecache.CachePhoneReset;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceInjectorFirst extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    /**
     * The qualifier and function arguments are not stored.
     */
    public ServiceInjectorFirst(ComponentCallbacks $receiver, org.koin.core.qualifier.Qualifier koinParams, Function0 function0) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters request the unqualified definition.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(CachePhoneReset.class), null, null);
    }
}
