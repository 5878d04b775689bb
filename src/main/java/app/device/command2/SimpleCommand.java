package app.device.command2;

import x.q.b.f;

/**
 * Adds nothing to Command; the marker argument is dropped and null is passed on.
 */
public abstract class SimpleCommand extends Command {

    public SimpleCommand(CommandCode code, byte[] data, f marker) {
        super(code, data, null);
    }
}
