package ru.melritra.pandoraevo;

import android.content.ComponentCallbacks;

import app.modules.domain.usecase.notification.InitNotificationUseCase;

import t.h.f.b.a.h.f;

import x.q.a.a;
import x.q.b.k;
import x.q.b.w_2;

/**
 * Resolves InitNotificationUseCase from the receiver's Koin scope and backs App.thirdService.
 */
public final class ServiceInjectorThird extends k implements a {
    public final ComponentCallbacks $this_inject;

    /**
     * koinParams and function0 are not kept.
     */
    public ServiceInjectorThird(ComponentCallbacks $receiver, d0.b.b.k.a koinParams, a function0) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        return f.z0(this.$this_inject).a.c().c(w_2.a(InitNotificationUseCase.class), null, null);
    }
}
