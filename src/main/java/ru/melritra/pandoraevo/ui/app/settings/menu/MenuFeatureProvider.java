package ru.melritra.pandoraevo.ui.app.settings.menu;

import app.device.usecase.GetPairedDevices;

import d0.b.b.d;

import x.q.a.a;
import x.q.b.k;
import x.q.b.w_2;

/**
 * Looks up GetPairedDevices through the given component. The second and third constructor
 * arguments are ignored.
 */
public final class MenuFeatureProvider extends k implements a {
    public final d $this_inject;

    public MenuFeatureProvider(d koinComponent, d0.b.b.k.a koinParams, a parameters) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        return this.$this_inject.s().a.c().c(w_2.a(GetPairedDevices.class), null, null);
    }
}
