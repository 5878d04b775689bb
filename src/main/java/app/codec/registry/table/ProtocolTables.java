/*
 * Builds five codecs for bytes 791-818. Four of them wrap a two-entry map (0 to byte 0, 1 to byte
 * 1) in a MappedConverter and yield ChoiceValue, and one reads byte 813 through a signed-byte
 * converter. Around those assignments the constructor also fills a series of integer-to-byte value
 * tables, each followed by a reverse byte-to-integer table, and only the five codecs are stored in
 * fields. Every table's values are distinct, so each reverse table ends up the same size as its
 * forward table.
 */
package app.codec.registry.table;

import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.FieldSpec;
import app.codec.converter.MappedConverter;
import app.codec.converter.SignedByteConverter;
import app.codec.value.ChoiceValue;
import java.util.HashMap;

/**
 * Field codecs at bytes 791-818.
 */
public class ProtocolTables {

    // 791
    public Codec<ChoiceValue> first;

    // 798
    public Codec<ChoiceValue> enabledLow;

    // 812
    public Codec<ChoiceValue> enabledHigh;

    // 813
    public Codec<Integer> fourth;

    // 818
    public Codec<ChoiceValue> fallback;

    public ProtocolTables() {
        // Used only by fourth at byte 813; each of the other four codecs gets its own
        // MappedConverter.
        final var byteConv = new SignedByteConverter();

        final var m791 = new HashMap<Integer, Byte>(2);
        m791.put(0, (byte)0);
        m791.put(1, (byte)1);
        // Narrowed by FieldSpec's last two arguments (6,1), unlike enabledLow, which is given no
        // such pair.
        first = new BitFieldCodec<>(new FieldSpec(791, 1, 6, 1), new MappedConverter(m791));

        // value tables with their reverse lookups; built here but not kept
        final var values6_9 = new HashMap<Integer, Byte>(10);
        // Position keys 0-4 map to bytes 6, 9, 10, 11 and 12, so the reverse table sends byte 11
        // back to 3.
        values6_9.put(0, (byte)6);
        values6_9.put(1, (byte)9);
        values6_9.put(2, (byte)10);
        values6_9.put(3, (byte)11);
        values6_9.put(4, (byte)12);
        final var index6_9 = new HashMap<Byte, Integer>(values6_9.size());
        // Each pass stores value to key. HashMap iteration order does not matter here because no
        // two keys share a value, so nothing is overwritten.
        for (final var key : values6_9.keySet())
            index6_9.put(values6_9.get(key), key);

        // Holds the same bytes as values6_9 except position 0 holds 9 and position 1 holds 5;
        // reversed, byte 5 gives 1.
        final var values9_5 = new HashMap<Integer, Byte>();
        values9_5.put(0, (byte)9);
        values9_5.put(1, (byte)5);
        values9_5.put(2, (byte)10);
        values9_5.put(3, (byte)11);
        values9_5.put(4, (byte)12);
        final var index9_5 = new HashMap<Byte, Integer>(values9_5.size());
        for (final var key : values9_5.keySet())
            index9_5.put(values9_5.get(key), key);

        // Seven entries: 0, 1 and 2 map to themselves, then positions 3-6 map to 6, 10, 11 and 12.
        final var values0_6 = new HashMap<Integer, Byte>(10);
        values0_6.put(0, (byte)0);
        values0_6.put(1, (byte)1);
        values0_6.put(2, (byte)2);
        values0_6.put(3, (byte)6);
        values0_6.put(4, (byte)10);
        values0_6.put(5, (byte)11);
        values0_6.put(6, (byte)12);
        final var index0_6 = new HashMap<Byte, Integer>(values0_6.size());
        for (final var key : values0_6.keySet())
            index0_6.put(values0_6.get(key), key);

        // Four entries, so reversing gives byte 6 to 0 and byte 12 to 3.
        final var values6_10 = new HashMap<Integer, Byte>(10);
        values6_10.put(0, (byte)6);
        values6_10.put(1, (byte)10);
        values6_10.put(2, (byte)11);
        values6_10.put(3, (byte)12);
        final var index6_10 = new HashMap<Byte, Integer>(values6_10.size());
        for (final var key : values6_10.keySet())
            index6_10.put(values6_10.get(key), key);

        // Six entries, bytes 5, 7, 9, 10, 11 and 12 at positions 0-5.
        final var values5_7_9 = new HashMap<Integer, Byte>(10);
        values5_7_9.put(0, (byte)5);
        values5_7_9.put(1, (byte)7);
        values5_7_9.put(2, (byte)9);
        values5_7_9.put(3, (byte)10);
        values5_7_9.put(4, (byte)11);
        values5_7_9.put(5, (byte)12);
        final var index5_7_9 = new HashMap<Byte, Integer>(values5_7_9.size());
        for (final var key : values5_7_9.keySet())
            index5_7_9.put(values5_7_9.get(key), key);

        // Holds the same five pairs as values9_5: 9, 5, 10, 11 and 12 at positions 0-4.
        final var values9_10 = new HashMap<Integer, Byte>(10);
        values9_10.put(0, (byte)9);
        values9_10.put(1, (byte)5);
        values9_10.put(2, (byte)10);
        values9_10.put(3, (byte)11);
        values9_10.put(4, (byte)12);
        final var index9_10 = new HashMap<Byte, Integer>(values9_10.size());
        for (final var key : values9_10.keySet())
            index9_10.put(values9_10.get(key), key);

        // Eight entries, the largest table here; byte 7 reverses to position 4.
        final var values0_5_7 = new HashMap<Integer, Byte>(10);
        values0_5_7.put(0, (byte)0);
        values0_5_7.put(1, (byte)1);
        values0_5_7.put(2, (byte)2);
        values0_5_7.put(3, (byte)5);
        values0_5_7.put(4, (byte)7);
        values0_5_7.put(5, (byte)10);
        values0_5_7.put(6, (byte)11);
        values0_5_7.put(7, (byte)12);
        final var index0_5_7 = new HashMap<Byte, Integer>(values0_5_7.size());
        for (final var key : values0_5_7.keySet())
            index0_5_7.put(values0_5_7.get(key), key);

        final var values5_7_10 = new HashMap<Integer, Byte>(10);
        values5_7_10.put(0, (byte)5);
        values5_7_10.put(1, (byte)7);
        values5_7_10.put(2, (byte)10);
        values5_7_10.put(3, (byte)11);
        values5_7_10.put(4, (byte)12);
        final var index5_7_10 = new HashMap<Byte, Integer>(values5_7_10.size());
        for (final var key : values5_7_10.keySet())
            index5_7_10.put(values5_7_10.get(key), key);

        // Bytes 8 through 12 at positions 0-4; reversed, byte 8 gives 0.
        final var values8_9 = new HashMap<Integer, Byte>(10);
        values8_9.put(0, (byte)8);
        values8_9.put(1, (byte)9);
        values8_9.put(2, (byte)10);
        values8_9.put(3, (byte)11);
        values8_9.put(4, (byte)12);
        final var index8_9 = new HashMap<Byte, Integer>(values8_9.size());
        for (final var key : values8_9.keySet())
            index8_9.put(values8_9.get(key), key);

        // Again 9, 5, 10, 11 and 12 at positions 0-4, matching values9_5 and values9_10.
        final var otherValues9_10 = new HashMap<Integer, Byte>(10);
        otherValues9_10.put(0, (byte)9);
        otherValues9_10.put(1, (byte)5);
        otherValues9_10.put(2, (byte)10);
        otherValues9_10.put(3, (byte)11);
        otherValues9_10.put(4, (byte)12);
        final var otherIndex9_10 = new HashMap<Byte, Integer>(otherValues9_10.size());
        for (final var key : otherValues9_10.keySet())
            otherIndex9_10.put(otherValues9_10.get(key), key);

        // Like values0_6 but with byte 8 in place of 6 at position 3.
        final var values0_8 = new HashMap<Integer, Byte>(10);
        values0_8.put(0, (byte)0);
        values0_8.put(1, (byte)1);
        values0_8.put(2, (byte)2);
        values0_8.put(3, (byte)8);
        values0_8.put(4, (byte)10);
        values0_8.put(5, (byte)11);
        values0_8.put(6, (byte)12);
        final var index0_8 = new HashMap<Byte, Integer>(values0_8.size());
        for (final var key : values0_8.keySet())
            index0_8.put(values0_8.get(key), key);

        // Like values6_10 but with 8 first; byte 8 reverses to 0.
        final var values8_10 = new HashMap<Integer, Byte>(10);
        values8_10.put(0, (byte)8);
        values8_10.put(1, (byte)10);
        values8_10.put(2, (byte)11);
        values8_10.put(3, (byte)12);
        final var index8_10 = new HashMap<Byte, Integer>(values8_10.size());
        for (final var key : values8_10.keySet())
            index8_10.put(values8_10.get(key), key);

        final var m798 = new HashMap<Integer, Byte>(2);
        m798.put(0, (byte)0);
        m798.put(1, (byte)1);
        // No bit arguments are given, unlike the codecs at 791, 812 and 818.
        enabledLow = new BitFieldCodec<>(new FieldSpec(798, 1), new MappedConverter(m798));

        final var m812 = new HashMap<Integer, Byte>(2);
        m812.put(0, (byte)0);
        m812.put(1, (byte)1);
        // Byte 812 is narrowed by (4,1); fallback at 818 uses the same pair.
        enabledHigh = new BitFieldCodec<>(new FieldSpec(812, 1, 4, 1), new MappedConverter(m812));

        fourth = new BitFieldCodec<>(new FieldSpec(813, 1), byteConv);

        // Each MappedConverter gets its own map, although all four maps hold the same two pairs.
        final var m818 = new HashMap<Integer, Byte>(2);
        m818.put(0, (byte)0);
        m818.put(1, (byte)1);
        fallback = new BitFieldCodec<>(new FieldSpec(818, 1, 4, 1), new MappedConverter(m818));

        // further value tables with their reverse lookups; built here but not kept
        final var values0_2 = new HashMap<Integer, Byte>(2);
        // Three entries, 0, 1 and 2, each mapped to itself; otherValues0_2 below holds the same
        // pairs.
        values0_2.put(0, (byte)0);
        values0_2.put(1, (byte)1);
        values0_2.put(2, (byte)2);
        final var index0_2 = new HashMap<Byte, Integer>(values0_2.size());
        for (final var key : values0_2.keySet())
            index0_2.put(values0_2.get(key), key);

        // Four entries, 0-3, each mapped to itself.
        final var values0_3 = new HashMap<Integer, Byte>(3);
        values0_3.put(0, (byte)0);
        values0_3.put(1, (byte)1);
        values0_3.put(2, (byte)2);
        values0_3.put(3, (byte)3);
        final var index0_3 = new HashMap<Byte, Integer>(values0_3.size());
        for (final var key : values0_3.keySet())
            index0_3.put(values0_3.get(key), key);

        final var otherValues0_2 = new HashMap<Integer, Byte>(2);
        otherValues0_2.put(0, (byte)0);
        otherValues0_2.put(1, (byte)1);
        otherValues0_2.put(2, (byte)2);
        final var otherIndex0_2 = new HashMap<Byte, Integer>(otherValues0_2.size());
        for (final var key : otherValues0_2.keySet())
            otherIndex0_2.put(otherValues0_2.get(key), key);

        // The same two pairs as m791, m798, m812 and m818.
        final var values0_1 = new HashMap<Integer, Byte>(2);
        values0_1.put(0, (byte)0);
        values0_1.put(1, (byte)1);
        final var index0_1 = new HashMap<Byte, Integer>(values0_1.size());
        for (final var key : values0_1.keySet())
            index0_1.put(values0_1.get(key), key);
    }
}
