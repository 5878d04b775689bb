/*
 * Sends the ACTIVE_SECURITY_ARM code with no payload; INSTANCE is one shared, reusable copy.
 */
package app.device.command2;

public final class ActiveSecurityArmCommand extends SimpleCommand {
    public static final ActiveSecurityArmCommand INSTANCE = new ActiveSecurityArmCommand();

    public ActiveSecurityArmCommand() {
        super(CommandCode.ACTIVE_SECURITY_ARM, EmptyBytes.EMPTY, null);
    }
}
