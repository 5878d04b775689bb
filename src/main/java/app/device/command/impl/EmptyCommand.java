/*
 * A Command of type EMPTY with an empty payload, so toPacket yields the single byte -1 (0xFF).
 */
package app.device.command.impl;

import app.device.command4.Command;
import app.device.command4.CommandType;

public final class EmptyCommand extends Command {
    public final byte[] payload = new byte[0];

    public EmptyCommand() {
        super(CommandType.EMPTY);
    }

    @Override // app.device.command4.Command
    public byte[] buildPayload() {
        return this.payload;
    }
}
