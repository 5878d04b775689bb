package ru.melritra.pandoraevo.ui.splash;

import c.a.e.a.phonecache.PhoneLatest;

import d0.b.b.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves PhoneLatest from the component's container on every invoke. The qualifier and
 * parameters arguments go unused.
 */
public final class SplashPresenter$special$$inlined$inject$8 extends Lambda implements Function0 {
    public final d $this_inject;

    @Override
    public final Object invoke() {
        return $this_inject.s().a.c().c(Reflection.a(PhoneLatest.class), null, null);
    }

    public SplashPresenter$special$$inlined$inject$8(d component, d0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }
}
