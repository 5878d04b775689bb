package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.phone.usecase.FindLocationUseCase;

import d0.b.b.d;
import d0.b.b.k.a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InjectLazy extends Lambda implements Function0 {
    public final d koinComponent;

    @Override
    public final Object invoke() {
        // Each invocation resolves FindLocationUseCase by its Kotlin class, passing null for both
        // remaining lookup arguments.
        return this.koinComponent.s().a.c().c(Reflection.getOrCreateKotlinClass(FindLocationUseCase.class), null, null);
    }

    public InjectLazy(d koinComponent, a qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
