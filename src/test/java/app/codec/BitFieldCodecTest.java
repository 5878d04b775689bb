/*
 * Writes three BitFieldCodec fields into one 4-byte packet and reads them back, showing that each
 * field changes only its own bits.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.codec.converter.BooleanConverter;
import app.codec.converter.UnsignedByteConverter;
import app.codec.field.BitFieldCodec;
import app.codec.field.FieldSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitFieldCodecTest {
    @Test
    public void bitsAndBytesAreWrittenInPlaceAndReadBack() {
        byte[] packet = new byte[4];
        BitFieldCodec flag = new BitFieldCodec(new FieldSpec(1, 2, 10, 1), new BooleanConverter());
        BitFieldCodec threeBits = new BitFieldCodec(new FieldSpec(0, 1, 2, 3), new UnsignedByteConverter());
        BitFieldCodec plain = new BitFieldCodec(new FieldSpec(3, 1), new UnsignedByteConverter());

        flag.write(true, packet);
        threeBits.write(5, packet);
        plain.write(200, packet);

        // 5 in three bits from bit 2 of byte 0 gives 5 << 2 = 0x14. Bit 10 of the field that
        // starts at byte 1 lands in byte 2 as bit 2, 0x04. Byte 3 holds 200 whole.
        assertArrayEquals(new byte[]{0x14, 0, 0x04, (byte) 200}, packet);
        assertEquals(true, flag.read(packet));
        assertEquals(5, threeBits.read(packet));
        assertEquals(200, plain.read(packet));

        // Clearing the flag resets only its bit, and threeBits in byte 0 still reads 5.
        flag.write(false, packet);
        assertEquals(false, flag.read(packet));
        assertEquals(5, threeBits.read(packet));
    }
}
