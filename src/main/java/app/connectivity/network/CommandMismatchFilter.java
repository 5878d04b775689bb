/*
 * Decides whether a device response is unrelated to the awaited command by applying the same test
 * as CommandMatchCollector, inverted. The responses it reports as false are exactly the ones that
 * collector stores. SendCommandFlow builds a template with a null continuation, and create and
 * invoke make a copy for each item.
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

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendCommandToDevice$2$2")
public final class CommandMismatchFilter extends i implements p {

	public Object item;
	public final long deviceId;
	public final DeviceCommand command;

	public CommandMismatchFilter(long deviceId, DeviceCommand deviceCommand, d<? super CommandMismatchFilter> continuation) {

		super(2, (d) continuation);
		this.deviceId = deviceId;
		this.command = deviceCommand;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		CommandMismatchFilter filter = new CommandMismatchFilter(this.deviceId, this.command, (d) continuation);
		filter.item = obj;
		return (d<j>) (d) filter;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		CommandResponseFromDevice commandResponseFromDevice = (CommandResponseFromDevice) obj;
		CommandMismatchFilter filter = new CommandMismatchFilter(this.deviceId, this.command, (d) continuation);
		filter.item = commandResponseFromDevice;
		return filter.invokeSuspend(j.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(result);
		CommandResponseFromDevice commandResponseFromDevice = (CommandResponseFromDevice) this.item;
		// Example: while waiting on device 5, a response from device 7 with the same command gives
		// true, and device 5 with the same command gives false. Commands are compared by
		// reference.
		return commandResponseFromDevice.deviceId != this.deviceId || commandResponseFromDevice.deviceCommand != this.command;
	}
}
