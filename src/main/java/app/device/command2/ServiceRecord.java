/*
 * A command with the service-mode code and an empty payload, shared through instance.
 */
package app.device.command2;

public final class ServiceRecord extends SimpleCommand {
	public static final ServiceRecord instance = new ServiceRecord();
	public ServiceRecord()
	{ super(CommandCode.SERVICE_MODE, EmptyBytes.EMPTY, null); }
}
