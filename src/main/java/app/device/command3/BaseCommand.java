/*
 * Common base for decoded device replies that records which CommandCode each reply carries.
 */
package app.device.command3;

import app.device.command.code.CommandCode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseCommand {

    public final CommandCode commandCode;

    public BaseCommand(CommandCode commandCode2, byte[] bArr, int i, DefaultConstructorMarker marker) {
        this.commandCode = commandCode2;
    }
}
