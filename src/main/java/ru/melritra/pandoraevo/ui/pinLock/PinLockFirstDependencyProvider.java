/*
 * Zero-argument function behind PinLockPresenter's lazy pinLockAttempt. invoke fetches a
 * PinLockAttempt from the given KoinComponent's Koin container, with no qualifier and no
 * parameters. The NONE-mode lazy calls it when pinLockAttempt is first read.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import c.a.e.a.pinlock.PinLockAttempt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class PinLockFirstDependencyProvider extends Lambda implements Function0 {
    public final KoinComponent $this_inject_etc;
    
    @Override
    public final Object invoke() {
        return this.$this_inject_etc.getKoin().get(Reflection.getOrCreateKotlinClass(PinLockAttempt.class), null, null);
    }
    
    public PinLockFirstDependencyProvider(KoinComponent koinComponent, Qualifier parameterList, Function0 function0) {
        super(0);
        this.$this_inject_etc = koinComponent;
    }
    
}
