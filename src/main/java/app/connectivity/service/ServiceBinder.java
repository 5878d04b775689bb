/*
 * Binder base class that hands out its bound Android Service, typed as T.
 */
package app.connectivity.service;

import android.app.Service;
import android.os.Binder;

public abstract class ServiceBinder<T extends Service> extends Binder {

	public abstract T getService();

}
