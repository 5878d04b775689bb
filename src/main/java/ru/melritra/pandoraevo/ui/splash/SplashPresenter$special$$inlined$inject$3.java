/*
 * Koin lookup function whose invoke resolves IsUserLoggedInUseCase for SplashPresenter; its Lazy
 * backs getIsUserLoggedInUseCase, which checkState reads.
 */
package ru.melritra.pandoraevo.ui.splash;

import app.account.interactor.IsUserLoggedInUseCase;

import org.koin.core.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashPresenter$special$$inlined$inject$3 extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    @Override
    public final Object invoke() {
        return $this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(IsUserLoggedInUseCase.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are not kept; invoke asks Koin with null for both.
     */
    public SplashPresenter$special$$inlined$inject$3(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
    }
}
