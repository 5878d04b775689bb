/*
 * Function object that, when invoked, fetches the PinLockCheck instance from the Koin container of
 * the component it was given. BasePinLockedPresenter uses it to fill its lazy service.
 */
package ru.melritra.pandoraevo.ui.base.pin;

import c.a.e.a.pinlock.PinLockCheck;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

    public final class PinServiceResolver extends Lambda<PinLockCheck> implements Function0<PinLockCheck> {
        public final KoinComponent koinComponent;

        @Override
        public final PinLockCheck invoke() {
            // The lookup passes no qualifier and no parameters, whatever was given to the
            // constructor.
            return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PinLockCheck.class), null, null);
        }

        public PinServiceResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
            this.koinComponent = koinComponent;
        }
    }
