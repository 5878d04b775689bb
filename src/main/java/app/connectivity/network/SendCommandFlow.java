/*
 * Assembles the wait for a device's response to one command. invokeSuspend wraps the session's
 * stream in a CommandsResponseFlow and attaches a CommandMatchCollector that writes the matching
 * response into resultRef. It pairs that with a CommandMismatchFilter built from the same deviceId
 * and command, then passes the combination and the scope received by create or invoke to f.Y0. The
 * caller that supplied resultRef reads resultRef.a afterwards, so that reference is the only state
 * shared across these objects.
 */
package app.connectivity.network;

import app.device.command.CommandResponseFromDevice;
import app.device.command.DeviceCommand;
import app.device.socket.CommandsResponseFlow;
import app.device.socket.PandoraSocketSession;

import t.h.f.b.a.h.f;

import x.j;
import x.n.d;
import x.n.j.a;
import x.n.k.a.e;
import x.n.k.a.i;
import x.q.a.p;
import x.q.b.v_2;

import y.a.f0_2;
import y.a.k2.d0_2;
import y.a.k2.m;

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendCommandToDevice$2")
public final class SendCommandFlow extends i implements p {

	public Object scope;
	public final PandoraSocketSession repository;
	public final long deviceId;
	public final DeviceCommand command;
	public final v_2<CommandResponseFromDevice> resultRef;

	public SendCommandFlow(PandoraSocketSession pandoraSocketSession, long deviceId, DeviceCommand deviceCommand, v_2<CommandResponseFromDevice> objectRef, d<? super SendCommandFlow> completion) {

		super(2, (d) completion);
		this.repository = pandoraSocketSession;
		this.deviceId = deviceId;
		this.command = deviceCommand;
		this.resultRef = objectRef;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		SendCommandFlow flow = new SendCommandFlow(this.repository, this.deviceId, this.command, this.resultRef, (d) continuation);
		flow.scope = obj;
		return (d<j>) (d) flow;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		f0_2 coroutineScope = (f0_2) obj;
		SendCommandFlow flow = new SendCommandFlow(this.repository, this.deviceId, this.command, this.resultRef, (d) continuation);
		flow.scope = coroutineScope;
		return flow.invokeSuspend(j.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(obj);
		f0_2 coroutineScope = (f0_2) this.scope;
		// The collector is a template with a null continuation, and its create and invoke methods
		// build a fresh copy for each response.
		y.a.k2.v_2 matchingFlow = new y.a.k2.v_2(new d0_2<>(new CommandsResponseFlow(this.repository.getFlow(), null, this.repository)), new CommandMatchCollector(this.deviceId, this.command, this.resultRef, null));
		// Because the filter shares the deviceId and command given to the collector, the filter
		// returns false for exactly the responses that the collector writes to resultRef. If you
		// change one test, change the other as well.
		p mismatchFilter = new CommandMismatchFilter(this.deviceId, this.command, null);
		return f.Y0(new m(matchingFlow, mismatchFilter), coroutineScope);
	}
}
