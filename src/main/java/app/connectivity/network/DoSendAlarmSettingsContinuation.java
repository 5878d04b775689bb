/*
 * Keeps the suspended state of the service's doSendAlarmSettings call so that it can be resumed.
 * invokeSuspend stores the resumed value in result, sets the sign bit of resumeState and re-enters
 * the service through accessDoSendAlarmSettings with this object. Setting the sign bit keeps the
 * low bits, so a state of 1 becomes -2147483647.
 */
package app.connectivity.network;

import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService;

import x.n.d;
import x.n.k.a.c_2;
import x.n.k.a.e;

@e(f = "PandoraDeviceNetworkService.kt", l = {274, 282}, m = "doSendAlarmSettings", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService")
public final class DoSendAlarmSettingsContinuation extends c_2 {

	public long deviceId;
	public Object pendingSettings;
	public Object result;
	public int resumeState;
	public final PandoraDeviceNetworkService service;

	public DoSendAlarmSettingsContinuation(PandoraDeviceNetworkService service, d<? super DoSendAlarmSettingsContinuation> continuation) {

		super((d) continuation);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// Flags the state machine as resumed
		resumeState |= Integer.MIN_VALUE;
		return PandoraDeviceNetworkService.accessDoSendAlarmSettings(service, null, this);
	}
}
