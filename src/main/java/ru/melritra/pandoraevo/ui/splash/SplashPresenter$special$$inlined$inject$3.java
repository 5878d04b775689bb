package ru.melritra.pandoraevo.ui.splash;

import app.account.interactor.IsUserLoggedInUseCase;

import d0.b.b.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves IsUserLoggedInUseCase from the component's container each time it is invoked. The
 * qualifier and parameters are dropped.
 */
public final class SplashPresenter$special$$inlined$inject$3 extends Lambda implements Function0 {
    public final d $this_inject;

    @Override
    public final Object invoke() {
        return $this_inject.s().a.c().c(Reflection.a(IsUserLoggedInUseCase.class), null, null);
    }

    public SplashPresenter$special$$inlined$inject$3(d component, d0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }
}
