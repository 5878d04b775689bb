/*
 * Base of every outgoing command: each subclass supplies buildPayload, and toPacket puts the
 * type's one-byte code in front of it.
 */
package app.device.command4;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Command {
    public final CommandType type;

    public Command(CommandType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public abstract byte[] buildPayload();

    // Packet is the command code followed by the payload.
    public final byte[] toPacket() {
        // Example: ReadSettingsTableCommand yields the single byte 34 (0x22).
        return ArraysKt.plus(new byte[]{(byte) this.type.getCommandCode()}, buildPayload());
    }
}
