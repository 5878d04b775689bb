/*
 * Checks one device response against a captured device id and command and, when both agree, stores
 * it in resultRef.a for the sending code to read. SendCommandFlow builds one instance with a null
 * continuation as a template. create and invoke each build a fresh copy that carries the same
 * deviceId, command and resultRef plus the current item, so the template's own item is never set.
 */
package app.connectivity.network;

import app.device.command.CommandResponseFromDevice;
import app.device.command.DeviceCommand;

import t.h.f.b.a.h.f;

import x.j;
import x.n.d;
import x.n.j.a;
import x.n.k.a.e;
import x.n.k.a.i;
import x.q.a.p;
import x.q.b.v_2;

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendCommandToDevice$2$1")
public final class CommandMatchCollector extends i implements p {

	// Holds the response under test; it is set only on the copies made by create or invoke.
	public Object item;
	public final long deviceId;
	public final DeviceCommand command;
	public final v_2<CommandResponseFromDevice> resultRef;

	public CommandMatchCollector(long deviceId, DeviceCommand deviceCommand, v_2<CommandResponseFromDevice> objectRef, d<? super CommandMatchCollector> continuation) {

		super(2, (d) continuation);
		this.deviceId = deviceId;
		this.command = deviceCommand;
		this.resultRef = objectRef;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		CommandMatchCollector collector = new CommandMatchCollector(this.deviceId, this.command, this.resultRef, (d) continuation);
		collector.item = obj;
		return (d<j>) (d) collector;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		CommandResponseFromDevice commandResponseFromDevice = (CommandResponseFromDevice) obj;
		CommandMatchCollector collector = new CommandMatchCollector(this.deviceId, this.command, this.resultRef, (d) continuation);
		collector.item = commandResponseFromDevice;
		j unit = j.a;
		// The value returned by invokeSuspend is dropped, and invoke always returns the same j.a
		// value it passed in.
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(result);
		CommandResponseFromDevice commandResponseFromDevice = (CommandResponseFromDevice) this.item;
		// Keep the response to this command from this device
		if (commandResponseFromDevice.deviceId == this.deviceId && commandResponseFromDevice.deviceCommand == this.command) {
			// Nothing checks whether resultRef.a is already filled, so a later matching response
			// overwrites an earlier one.
			this.resultRef.a = commandResponseFromDevice;
		}
		return j.a;
	}
}
