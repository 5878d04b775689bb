package ru.melritra.pandoraevo.ui.splash;

import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase;

import d0.b.b.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves RefreshSessionRemoteDeviceProfileUseCase from the component's container on each invoke.
 * The qualifier and parameters arguments are ignored.
 */
public final class SplashPresenter$special$$inlined$inject$4 extends Lambda implements Function0 {
    public final d $this_inject;

    @Override
    public final Object invoke() {
        return $this_inject.s().a.c().c(Reflection.a(RefreshSessionRemoteDeviceProfileUseCase.class), null, null);
    }

    public SplashPresenter$special$$inlined$inject$4(d component, d0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }
}
