/*
 * Stores a settings-change confirmation in resultRef.a when its device id equals the captured
 * deviceId. Unlike the command collector, it does not check which setting changed.
 * SendAlarmSettingsFlow builds one template with a null continuation, and create and invoke each
 * copy it with the current item and a real continuation.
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
import x.q.b.v_2;

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendAlarmSettings$2$1")
public final class SettingsMatchCollector extends i implements p {

	// Holds the confirmation under test; it is set only on the copies made by create or invoke.
	public Object item;
	public final long deviceId;
	public final v_2<SettingsChangedConfirmation> resultRef;

	public SettingsMatchCollector(long deviceId, v_2<SettingsChangedConfirmation> objectRef, d<? super SettingsMatchCollector> continuation) {

		super(2, (d) continuation);
		this.deviceId = deviceId;
		this.resultRef = objectRef;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		SettingsMatchCollector collector = new SettingsMatchCollector(this.deviceId, this.resultRef, (d) continuation);
		collector.item = obj;
		return (d<j>) (d) collector;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		SettingsChangedConfirmation settingsChangedConfirmation = (SettingsChangedConfirmation) obj;
		SettingsMatchCollector collector = new SettingsMatchCollector(this.deviceId, this.resultRef, (d) continuation);
		collector.item = settingsChangedConfirmation;
		j unit = j.a;
		// invoke ignores what invokeSuspend returns and always returns j.a.
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(result);
		SettingsChangedConfirmation settingsChangedConfirmation = (SettingsChangedConfirmation) this.item;
		// Keep the confirmation that belongs to this device
		if (settingsChangedConfirmation.deviceId == this.deviceId) {
			// A later confirmation from the same device replaces an earlier one, because the
			// existing value is not checked.
			this.resultRef.a = settingsChangedConfirmation;
		}
		return j.a;
	}
}
