package app.ble.alarm.device;

import app.device.command2.Command;
import app.device.command3.ParsedCommand;

import x.j;
import x.n.d;

import y.a.k2.e0_2;

/**
 * Sends a Command and exposes parsed responses through getResponseFlow.
 */
public interface DeviceLink {

    e0_2<ParsedCommand> getResponseFlow();

    Object sendCommand(Command oldCommand, d<? super j> continuation);
}
