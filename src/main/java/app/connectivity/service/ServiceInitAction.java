/*
 * Passes a Boolean connection flag through unchanged as a suspending step. invoke unboxes the
 * value, stores it in a fresh copy and returns that field directly without running invokeSuspend.
 * create builds a copy whose invokeSuspend returns the same field, so true in gives true out on
 * either path.
 */
package app.connectivity.service;

import t.h.f.b.a.h.f;

import x.j;
import x.n.d;
import x.n.j.a;
import x.n.k.a.e;
import x.n.k.a.i;
import x.q.a.p;

@e(f = "GenericServiceHolder.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.generic.GenericServiceHolder$init$2")
public final class ServiceInitAction extends i implements p {

	public boolean connected;

	public ServiceInitAction(d<? super ServiceInitAction> completion) {
		super(2, (d) completion);
	}

	@Override
	public Object invoke(Object value, Object completion) {
		// Unboxing throws a NullPointerException if value is null.
		boolean booleanValue = (Boolean) value;
		ServiceInitAction init = new ServiceInitAction((d) completion);
		init.connected = booleanValue;
		j unit = j.a;
		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(unit);
		return init.connected;
	}

	@Override
	public final d<j> create(Object value, d<?> completion) {
		ServiceInitAction init = new ServiceInitAction((d) completion);
		init.connected = (Boolean) value;
		return (d<j>) (d) init;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(result);
		// The received flag is passed through as is
		return connected;
	}
}
