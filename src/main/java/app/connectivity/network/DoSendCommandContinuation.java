/*
 * Keeps the suspended state of the service's doSendCommandToDevice call. deviceId, pendingCommand
 * and pendingResult are left for the service to fill in. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resumeState (2 becomes -2147483646) and re-enters the service
 * through accessDoSendCommandToDevice, passing this object.
 */
package app.connectivity.network;

import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService;

import x.n.d;
import x.n.k.a.c_2;
import x.n.k.a.e;

@e(f = "PandoraDeviceNetworkService.kt", l = {202, 206}, m = "doSendCommandToDevice", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService")
public final class DoSendCommandContinuation extends c_2 {

	public long deviceId;
	public Object pendingCommand;
	public Object pendingResult;
	public Object result;
	public int resumeState;
	public final PandoraDeviceNetworkService service;

	public DoSendCommandContinuation(PandoraDeviceNetworkService pandoraDeviceNetworkService, d<? super DoSendCommandContinuation> continuation) {

		super((d) continuation);
		this.service = pandoraDeviceNetworkService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		this.result = obj;
		// Flags the state machine as resumed
		this.resumeState |= Integer.MIN_VALUE;
		return PandoraDeviceNetworkService.accessDoSendCommandToDevice(service, null, this);
	}
}
