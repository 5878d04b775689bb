/*
 * Sends SYNC_TIME carrying the current time as seconds since EpochCalendars.epoch. The time is
 * read when the command is constructed, so an instance kept for later carries a stale time.
 */
package app.device.command2;

import app.ble.timeout.EpochCalendars;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;

public final class SyncTimeCommand extends Command {
    public SyncTimeCommand() {
        super(CommandCode.SYNC_TIME, syncTimeBytes(), null);
    }

    // Seconds elapsed since the reference calendar, as a little-endian int.
    private static final byte[] syncTimeBytes() {
        int seconds = (int) (new Date(Calendar.getInstance().getTimeInMillis() - EpochCalendars.epoch.getTimeInMillis()).getTime()
                / 1000);
        // For example, 300 seconds, which is 0x12C, goes out as 2C 01 00 00.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(seconds).array();
    }
}
