/*
 * Singleton zero-argument Kotlin function given to PinLockActivity's Moxy delegate; each invoke
 * call builds a new PinLockPresenter.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinLockPresenterFactory extends Lambda implements Function0 {
    public static final PinLockPresenterFactory INSTANCE = new PinLockPresenterFactory();
    
    @Override
    public Object invoke() {
        return new PinLockPresenter();
    }
    
    public PinLockPresenterFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
    
}
