/*
 * Zero-argument function that, when invoked, asks the Koin container of the given component for a
 * FindLocationUseCase, with no qualifier or parameters.
 */
package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.phone.usecase.FindLocationUseCase;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InjectLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the plain definition registered for the
        // class.
        return this.koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(FindLocationUseCase.class), null, null);
    }

    public InjectLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.koinComponent = koinComponent;
    }
}
