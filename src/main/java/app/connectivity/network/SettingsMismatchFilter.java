/*
 * Reports whether a settings-change confirmation comes from a device other than the captured one.
 * It is the exact inverse of SettingsMatchCollector's test, and create and invoke copy the
 * null-continuation template for each item.
 */
package app.connectivity.network;

import app.device.settings.SettingsChangedConfirmation;

import t.h.f.b.a.h.f;

import x.j;
import x.n.d;
import x.n.j.a;
import x.n.k.a.e;
import x.n.k.a.i;
import x.q.a.p;

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendAlarmSettings$2$2")
public final class SettingsMismatchFilter extends i implements p {

	public Object item;
	public final long deviceId;

	public SettingsMismatchFilter(long deviceId, d<? super SettingsMismatchFilter> continuation) {

		super(2, (d) continuation);
		this.deviceId = deviceId;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		SettingsMismatchFilter filter = new SettingsMismatchFilter(this.deviceId, (d) continuation);
		filter.item = obj;
		return (d<j>) (d) filter;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		SettingsChangedConfirmation settingsChangedConfirmation = (SettingsChangedConfirmation) obj;
		SettingsMismatchFilter filter = new SettingsMismatchFilter(this.deviceId, (d) continuation);
		filter.item = settingsChangedConfirmation;
		return filter.invokeSuspend(j.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(result);
		// Example: with deviceId 5, a confirmation from device 5 gives false and one from device 9
		// gives true.
		return ((SettingsChangedConfirmation) this.item).deviceId != this.deviceId;
	}
}
