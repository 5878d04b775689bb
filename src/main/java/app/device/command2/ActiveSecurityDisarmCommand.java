/*
 * Sends the ACTIVE_SECURITY_DISARM code with an empty payload; INSTANCE offers a shared copy to
 * reuse.
 */
package app.device.command2;

public final class ActiveSecurityDisarmCommand extends SimpleCommand {
    public static final ActiveSecurityDisarmCommand INSTANCE = new ActiveSecurityDisarmCommand();

    public ActiveSecurityDisarmCommand() {
        super(CommandCode.ACTIVE_SECURITY_DISARM, EmptyBytes.EMPTY, null);
    }
}
