package ru.melritra.pandoraevo.ui.base.pin;

import c.a.e.a.pinlock.PinLockCheck;

import d0.b.b.d;

import x.q.a.a;
import x.q.b.k;
import x.q.b.w_2;

    public final class PinServiceResolver extends k implements a {
        public final d koinComponent;

        @Override
        public final Object invoke() {
            // Looks up PinLockCheck by class, with no qualifier and no parameters.
            return koinComponent.s().a.c().c(w_2.a(PinLockCheck.class), null, null);
        }

        /**
         * qualifier and parameters are ignored; only koinComponent is kept.
         */
        public PinServiceResolver(d koinComponent, d0.b.b.k.a qualifier, a parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }
    }
