/*
 * Sends CHECK_DATA_SENDING_STATE with no payload, so its packet is just the code byte 16.
 */
package app.device.command.impl;

import app.device.command4.Command;
import app.device.command4.CommandType;

public final class CheckDataSendingCommand extends Command {
    public final byte[] payload = new byte[0];

    public CheckDataSendingCommand() {
        super(CommandType.CHECK_DATA_SENDING_STATE);
    }

    @Override // app.device.command4.Command
    public byte[] buildPayload() {
        return this.payload;
    }
}
