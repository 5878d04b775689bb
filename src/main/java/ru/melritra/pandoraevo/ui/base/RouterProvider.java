package ru.melritra.pandoraevo.ui.base;

import android.content.ComponentCallbacks;

import app.main.client.navigation.Navigator;

import t.h.f.b.a.h.f;

import x.q.a.a;
import x.q.b.k;
import x.q.b.w_2;

/**
 * Looks up Navigator for the given component. The second and third constructor arguments are
 * ignored.
 */
public final class RouterProvider extends k implements a {
    public final ComponentCallbacks $$receiver;

    public RouterProvider(ComponentCallbacks callbacks, d0.b.b.k.a koinParams, a parameters) {
        super(0);
        this.$$receiver = callbacks;
    }

    @Override
    public final Object invoke() {
        return f.z0(this.$$receiver).a.c().c(w_2.a(Navigator.class), null, null);
    }
}
