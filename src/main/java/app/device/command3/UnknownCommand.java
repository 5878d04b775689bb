/*
 * Reply carrying CommandCode.UNKNOWN, built with an empty payload and zero.
 */
package app.device.command3;

import app.device.command.code.CommandCode;

public final class UnknownCommand extends BaseCommand {

    public UnknownCommand() {
        super(CommandCode.UNKNOWN, new byte[0], 0, null);
    }
}
