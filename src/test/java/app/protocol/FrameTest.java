/*
 * Pins the byte layout of the unit's frames in both directions. A control command from
 * AlarmControlCommand is checked field by field, with its CRC-16 recomputed by CrcBuffer.
 * FrameParser is fed frames built by reply and must return null for a wrong marker, a short frame
 * or a bad CRC. ParsedCommand is given raw reply payloads and must choose the response type from
 * them.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ble.timeout.CrcBuffer;
import app.device.command.code.CommandCode;
import app.device.command.code.PackageStructure;
import app.device.command2.ArmCommand;
import app.device.command2.GenericResponse;
import app.device.command2.TelemetryResponse;
import app.device.command2.UcrCommandResponse;
import app.device.command3.AlarmControlCommand;
import app.device.command3.ParsedCommand;
import app.protocol.frame.FrameParser;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class FrameTest {
    @Test
    public void controlFrameCarriesLengthCodeDataAndCrc() {
        byte[] bytes = new AlarmControlCommand(ArmCommand.INSTANCE).getBytes();

        // Start marker 2, then the little-endian length 2 (bytes 2, 0), the code byte and two data
        // bytes. The CRC covers everything after the marker and sits little-endian at offsets 6
        // and 7.
        assertArrayEquals(new byte[]{2, 2, 0, 1, 1, 1}, java.util.Arrays.copyOf(bytes, 6));
        byte[] covered = {2, 0, 1, 1, 1};
        short crc = CrcBuffer.crc16(covered, covered.length);
        assertEquals(crc, ByteBuffer.wrap(bytes, 6, 2).order(ByteOrder.LITTLE_ENDIAN).getShort());
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        // The standard check input "123456789" fixes the exact CRC variant: a change to
        // polynomial, start value or bit order alters this result even if the frame checks above
        // still agree.
        assertEquals((short) 0x29B1, CrcBuffer.crc16(check, check.length));
    }

    @Test
    public void parserChecksMarkerLengthAndCrc() {
        byte[] data = {5, 6, 7};
        // The pack index 9 is arbitrary; the parser must hand it back unchanged as extra.
        byte[] frame = reply(CommandCode.ALARM_MOBILE_COMMAND.getCommandCode(), (short) 9, data);
        PackageStructure.ExtendedStructure parsed = (PackageStructure.ExtendedStructure) new FrameParser().parse(frame);
        assertEquals(CommandCode.ALARM_MOBILE_COMMAND.getCommandCode(), parsed.code);
        assertEquals(9, parsed.extra);
        assertArrayEquals(data, parsed.data);

        byte[] corrupt = frame.clone();
        // Offsets 6 to 8 hold the three data bytes, so this alters the payload without touching
        // length or code, leaving only the CRC to catch it.
        corrupt[7]++;
        assertNull(new FrameParser().parse(corrupt));
        // One byte short, so the declared length no longer matches the bytes given.
        assertNull(new FrameParser().parse(java.util.Arrays.copyOf(frame, frame.length - 1)));
        // A wrong start marker. frame is changed in place since it is not used again.
        frame[0] = 3;
        assertNull(new FrameParser().parse(frame));
    }

    @Test
    public void mobileRepliesAreParsedByTheirFirstByte() {
        byte[] record = new byte[32];
        record[6] = 0b101; // armed, engine running
        record[9] = 0b100; // front left door open
        record[17] = 21; // interior temperature
        // The first byte is 1, four bytes are left zero, and the 32-byte record follows from
        // offset 5. The same first byte in the five-byte array at the end yields GenericResponse
        // instead, so the payload length takes part in choosing the type too.
        byte[] telemetry = new byte[5 + record.length];
        telemetry[0] = 1;
        System.arraycopy(record, 0, telemetry, 5, record.length);
        TelemetryResponse response = (TelemetryResponse) new ParsedCommand(telemetry, 0).content;
        assertTrue(response.telemetry.isArmed && response.telemetry.isEngineRunning && response.telemetry.isFrontLeftDoorOpen);
        assertEquals(false, response.telemetry.isAlarm);
        assertEquals(21, response.telemetry.interiorTemperature);

        // A first byte of 4 gives a UcrCommandResponse; with 2 at offset 5 its command must read
        // as DISARM.
        UcrCommandResponse ucr = (UcrCommandResponse) new ParsedCommand(new byte[]{4, 0, 0, 0, 0, 2, 0}, 0).content;
        assertEquals(app.device.command2.CommandCode.DISARM, ucr.command);
        assertTrue(new ParsedCommand(new byte[]{1, 0, 0, 0, 0}, 0).content instanceof GenericResponse);
    }

    // A reply frame as the unit sends it: 0x02, length, code, pack index, data, CRC of all but 0x02.
    private static byte[] reply(byte code, short packIndex, byte[] data) {
        // Eight bytes of overhead: marker 1, length 2, code 1, pack index 2 and CRC 2.
        ByteBuffer frame = ByteBuffer.allocate(data.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) 2).putShort((short) data.length).put(code).putShort(packIndex).put(data);
        // The CRC input is data.length + 5 bytes starting at index 1, that is, everything written
        // so far except the marker. For three data bytes that is indices 1 to 8, eight bytes.
        frame.putShort(CrcBuffer.crc16(java.util.Arrays.copyOfRange(frame.array(), 1, data.length + 6), data.length + 5));
        return frame.array();
    }
}
