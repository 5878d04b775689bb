/*
 * Koin lookup function for SplashPresenter: each invoke resolves GetAccountStatusUseCase from the
 * presenter's Koin instance, and the presenter wraps it in a Lazy.
 */
package ru.melritra.pandoraevo.ui.splash;

import app.account.interactor.GetAccountStatusUseCase;

import org.koin.core.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashPresenter$special$$inlined$inject$1 extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    @Override
    public final Object invoke() {
        return $this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(GetAccountStatusUseCase.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are not kept; invoke asks Koin with null for both.
     */
    public SplashPresenter$special$$inlined$inject$1(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }
}
