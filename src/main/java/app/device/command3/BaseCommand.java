package app.device.command3;

import app.device.command.code.CommandCode;
import x.q.b.f;

/**
 * Keeps only the command code; the data and int arguments are dropped.
 */
public abstract class BaseCommand {

    public final CommandCode commandCode;

    public BaseCommand(CommandCode commandCode2, byte[] bArr, int i, f marker) {
        this.commandCode = commandCode2;
    }
}
