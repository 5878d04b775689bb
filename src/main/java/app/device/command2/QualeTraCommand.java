package app.device.command2;

import app.device.qualetra.QualeTraRequestPackage;

public final class QualeTraCommand extends Command {
    public QualeTraCommand(QualeTraRequestPackage qualeTraRequestPackage) {
        // toPacket runs once, when the command is created, and its result becomes the payload.
        super(CommandCode.PC_BASE_COMMAND, qualeTraRequestPackage.toPacket(), null);
    }
}
