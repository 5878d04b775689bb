/*
 * Checks where ProtocolTables fields sit in an 820-byte packet and how the converters turn single
 * values into bytes and back. The cases include out-of-range table entries, padding and cutting of
 * fixed-length text, and the byte order of times.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.codec.converter.BooleanConverter;
import app.codec.converter.ChoiceConverter;
import app.codec.converter.StringConverter;
import app.codec.converter.TimeConverter;
import app.codec.registry.table.ProtocolTables;
import app.codec.value.ChoiceValue;
import java.util.Date;
import org.junit.Test;

public class ProtocolTablesTest {
    /**
     * Builds a ChoiceValue with only its index set.
     */
    private static ChoiceValue choice(int index) {
        ChoiceValue value = new ChoiceValue();
        value.index = index;
        return value;
    }

    @Test
    public void tableFieldsSitAtTheirBytesAndUnknownEntriesFallBackToTheFirst() {
        ProtocolTables tables = new ProtocolTables();
        byte[] packet = new byte[820];

        tables.first.write(choice(1), packet);
        tables.enabledHigh.write(choice(1), packet);
        tables.fourth.write(200, packet);
        // Index 1 of first is written as 0x40 at byte 791, and index 1 of enabledHigh as 0x10 at
        // byte 812, which the 820-byte packet covers.
        assertEquals(0x40, packet[791]);
        assertEquals(0x10, packet[812]);
        // 200 stored in one byte reads back signed: 200 - 256 = -56.
        assertEquals(-56, (int) tables.fourth.read(packet));
        assertEquals(1, tables.first.read(packet).index);

        // An index outside the table writes the byte of index 0; a byte outside it reads as 0.
        tables.enabledLow.write(choice(7), packet);
        assertEquals(0, packet[798]);
        packet[798] = 5;
        assertEquals(0, tables.enabledLow.read(packet).index);
        tables.first.write(choice(0), packet);
        // Index 0 of first writes 0 and so clears the earlier 0x40.
        assertEquals(0, packet[791]);
    }

    @Test
    public void convertersEncodeAndDecodeByTheirRules() {
        // With two entries, the byte 9 decodes to index 1, and a byte of 2 does not read as true.
        assertEquals(1, ((ChoiceValue) new ChoiceConverter(new String[]{"Off", "On"}).decode(new byte[]{9})).index);
        assertEquals(false, new BooleanConverter().decode(new byte[]{2}));

        // The text is fixed at four bytes. Shorter text is padded with zeros, longer text is cut
        // to four, a full buffer needs no closing zero, and a zero ends the text early.
        StringConverter text = new StringConverter(4);
        assertArrayEquals(new byte[]{'A', 'B', 0, 0}, text.encode("AB"));
        assertArrayEquals(new byte[]{'A', 'B', 'C', 'D'}, text.encode("ABCDE"));
        assertEquals("ABCD", text.decode(new byte[]{'A', 'B', 'C', 'D'}));
        assertEquals("\u0416", text.decode(new byte[]{(byte) 0xC6, 0}));

        Date time = new Date(2026 - 1900, 0, 1, 7, 45);
        // Only hour and minute are encoded, minute first: 7:45 gives {45, 7}, and {5, 23} decodes
        // to 23:05.
        assertArrayEquals(new byte[]{45, 7}, new TimeConverter().encode(time));
        Date decoded = (Date) new TimeConverter().decode(new byte[]{5, 23});
        assertEquals(23, decoded.getHours());
        assertEquals(5, decoded.getMinutes());
    }
}
