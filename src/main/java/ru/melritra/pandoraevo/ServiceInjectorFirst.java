package ru.melritra.pandoraevo;

import android.content.ComponentCallbacks;

import c.a.e.a.phonecache.CachePhoneReset;

import t.h.f.b.a.h.f;

import x.q.a.a;
import x.q.b.k;
import x.q.b.w_2;

/**
 * Resolves CachePhoneReset from the receiver's Koin scope and backs App.firstService.
 */
public final class ServiceInjectorFirst extends k implements a {
    public final ComponentCallbacks $this_inject;

    /**
     * koinParams and function0 are not kept.
     */
    public ServiceInjectorFirst(ComponentCallbacks $receiver, d0.b.b.k.a koinParams, a function0) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        return f.z0(this.$this_inject).a.c().c(w_2.a(CachePhoneReset.class), null, null);
    }
}
