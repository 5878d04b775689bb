/*
 * Supplies the service held by a ServiceHolder on demand. Each call logs a debug message and reads
 * holder.service again rather than caching it.
 */
package app.connectivity.service;

import android.app.Service;

import app.logging2.Log;

import x.q.a.a;
import kotlin.jvm.internal.Intrinsics;
import x.q.b.k;

public final class ServiceLazyProvider extends k implements a {

	public final ServiceHolder holder;

	public ServiceLazyProvider(ServiceHolder holder) {
		super(0);
		this.holder = holder;
	}

	@Override
	public Object invoke() {
		String message = "get service lazy";
		Intrinsics.checkNotNullParameter(message, "message");
		Log.debug(message);

		Service service = holder.service;
		if (service != null) {
			return service;
		} else {
			// The service has not been set yet
			Intrinsics.throwUninitializedPropertyAccessException("deviceService");
			throw null;
		}
	}
}
