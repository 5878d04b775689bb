/*
 * Builds a set of bit-field codecs and lookup tables inside one constructor. Each FieldSpec is
 * paired with either a ChoiceConverter over a two-string option array or a MappedConverter over an
 * Integer-to-Byte map, and the pair is wrapped in a BitFieldCodec. Several further Integer-to-Byte
 * tables are filled, and each is inverted into a Byte-to-Integer map by walking its keys. Finally
 * the codecs are gathered into small lists, each declared beside a map from Integer keys to byte
 * arrays. Some map instances and one codec are shared by several converters or lists, so each must
 * be created before anything that takes it.
 */
package app.codec.registry.table;

import app.codec.converter.ChoiceConverter;
import app.codec.converter.MappedConverter;
import app.codec.field.BitFieldCodec;
import app.codec.field.FieldSpec;
import app.util.support.AppUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;


/**
 * Declares no fields and no methods besides the constructor, so all of its work happens during
 * construction.
 */
public class TableBuilder {

    /**
     * Statement order is fixed only by data flow: every map and spec is created before the
     * converter or codec that takes it, and every codec before the list it joins.
     */
    public TableBuilder() {
        // This single array instance is passed to all four ChoiceConverters below, with "Disable"
        // at index 0 and "Enable" at index 1.
        String[] options = {"Disable", "Enable"};
        Byte offValue = (byte) 0;
        Integer offKey = 0;
        Byte onValue = (byte) 1;
        Integer onKey = 1;
        // Local names follow the first and third FieldSpec arguments, so spec1_5 is FieldSpec(1,
        // 1, 5, 1). The converter and codec built from it reuse the same suffix.
        FieldSpec spec1_5 = new FieldSpec(1, 1, 5, 1);
        ChoiceConverter choice1_5 = new ChoiceConverter(options);
        BitFieldCodec codec1_5 = new BitFieldCodec<>(spec1_5, choice1_5);
        // Passes capacity 2 and the key/value pairs 0 to 0 and 1 to 1. Every two-entry on/off map
        // below that calls createByteMap uses this same argument pattern.
        Map<Integer, Byte> onOffMap = AppUtils.createByteMap(2, offKey, offValue, onKey, onValue);
        // Reverse maps are keyed by Byte, so they must be queried with a Byte. get((byte) 1) finds
        // the entry, but get(1) boxes to an Integer, and because Byte.equals never matches an
        // Integer it returns null.
        Map<Byte, Integer> onOffReverse = new HashMap<Byte, Integer>(onOffMap.size());
        // Inverts by walking the keys and storing each value pointing back at its key, so 0→0 and
        // 1→1 stay 0→0 and 1→1. If two keys shared a value, only one would survive, and which one
        // depends on HashMap iteration order.
        for (Integer k : onOffMap.keySet())
            onOffReverse.put(onOffMap.get(k), k);
        FieldSpec spec8_1 = new FieldSpec(8, 1, 1, 1);
        // mapped8_1 and mapped8_2 are both constructed from the same onOffMap instance.
        MappedConverter mapped8_1 = new MappedConverter(onOffMap);
        BitFieldCodec codec8_1 = new BitFieldCodec<>(spec8_1, mapped8_1);
        FieldSpec spec8_2 = new FieldSpec(8, 1, 2, 1);
        MappedConverter mapped8_2 = new MappedConverter(onOffMap);
        BitFieldCodec codec8_2 = new BitFieldCodec<>(spec8_2, mapped8_2);
        FieldSpec spec11_4 = new FieldSpec(11, 1, 4, 1);
        ChoiceConverter choice11_4 = new ChoiceConverter(options);
        BitFieldCodec codec11_4 = new BitFieldCodec<>(spec11_4, choice11_4);
        FieldSpec spec15_0 = new FieldSpec(15, 1, 0, 1);
        ChoiceConverter choice15_0 = new ChoiceConverter(options);
        BitFieldCodec codec15_0 = new BitFieldCodec<>(spec15_0, choice15_0);
        FieldSpec spec15_1 = new FieldSpec(15, 1, 1, 1);
        ChoiceConverter choice15_1 = new ChoiceConverter(options);
        BitFieldCodec codec15_1 = new BitFieldCodec<>(spec15_1, choice15_1);
        // A separate map holding the same two pairs as onOffMap. This one instance is given to
        // both converters for specs 15_3 and 15_4.
        HashMap<Integer, Byte> onOff15Map = AppUtils.createByteMap(2, offKey, offValue, onKey, onValue);
        FieldSpec spec15_3 = new FieldSpec(15, 1, 3, 1);
        MappedConverter mapped15_3 = new MappedConverter(onOff15Map);
        BitFieldCodec codec15_3 = new BitFieldCodec<>(spec15_3, mapped15_3);
        FieldSpec spec15_4 = new FieldSpec(15, 1, 4, 1);
        MappedConverter mapped15_4 = new MappedConverter(onOff15Map);
        BitFieldCodec codec15_4 = new BitFieldCodec<>(spec15_4, mapped15_4);
        // Another fresh two-pair map, used only by the converter for spec 20_1.
        HashMap<Integer, Byte> onOff20Map = AppUtils.createByteMap(2, offKey, offValue, onKey, onValue);
        FieldSpec spec20_1 = new FieldSpec(20, 1, 1, 1);
        MappedConverter mapped20_1 = new MappedConverter(onOff20Map);
        BitFieldCodec codec20_1 = new BitFieldCodec<>(spec20_1, mapped20_1);

        // keys 2..26 are filled by a chain where each call returns the next key
        HashMap rangeMap = AppUtils.createByteMap(30, offKey, offValue, onKey, onValue);
        // Java evaluates the innermost call first. putAndNextKey((byte) 2, rangeMap, 2, 3) runs,
        // and its result becomes the third argument of the call for byte 3, then byte 4, and so on
        // outward, so the calls run in value order 2 through 25. The result of the outermost call
        // is the key under which byte 26 is finally put.
        rangeMap.put(AppUtils.putAndNextKey((byte) 25, rangeMap,
                AppUtils.putAndNextKey((byte) 24, rangeMap,
                AppUtils.putAndNextKey((byte) 23, rangeMap,
                AppUtils.putAndNextKey((byte) 22, rangeMap,
                AppUtils.putAndNextKey((byte) 21, rangeMap,
                AppUtils.putAndNextKey((byte) 20, rangeMap,
                AppUtils.putAndNextKey((byte) 19, rangeMap,
                AppUtils.putAndNextKey((byte) 18, rangeMap,
                AppUtils.putAndNextKey((byte) 17, rangeMap,
                AppUtils.putAndNextKey((byte) 16, rangeMap,
                AppUtils.putAndNextKey((byte) 15, rangeMap,
                AppUtils.putAndNextKey((byte) 14, rangeMap,
                AppUtils.putAndNextKey((byte) 13, rangeMap,
                AppUtils.putAndNextKey((byte) 12, rangeMap,
                AppUtils.putAndNextKey((byte) 11, rangeMap,
                AppUtils.putAndNextKey((byte) 10, rangeMap,
                AppUtils.putAndNextKey((byte) 9, rangeMap,
                AppUtils.putAndNextKey((byte) 8, rangeMap,
                AppUtils.putAndNextKey((byte) 7, rangeMap,
                AppUtils.putAndNextKey((byte) 6, rangeMap,
                AppUtils.putAndNextKey((byte) 5, rangeMap,
                AppUtils.putAndNextKey((byte) 4, rangeMap,
                AppUtils.putAndNextKey((byte) 3, rangeMap,
                AppUtils.putAndNextKey((byte) 2, rangeMap, 2, 3), 4), 5), 6),
                7), 8), 9), 10), 11), 12), 13), 14), 15), 16), 17), 18), 19), 20), 21), 22), 23), 24), 25), 26),
                (byte) 26);
        // rangeMap is a raw HashMap, so the loop below casts its key set to Set<Integer>
        // unchecked, and rangeReverse is a raw Map that takes the values as keys.
        Map rangeReverse = new HashMap<>(rangeMap.size());
        for (Integer k : (Set<Integer>) rangeMap.keySet())
            rangeReverse.put(rangeMap.get(k), k);

        // Filled with explicit puts rather than createByteMap, with the same 0 to 0 and 1 to 1
        // pairs. This one instance feeds three converters: those for 342_1, 342_6 and 343_3.
        HashMap<Integer, Byte> onOff342Map = new HashMap<Integer, Byte>(2);
        Byte zeroValue = (byte) 0;
        Integer zeroKey = 0;
        onOff342Map.put(zeroKey, zeroValue);
        Byte oneValue = (byte) 1;
        Integer oneKey = 1;
        onOff342Map.put(oneKey, oneValue);
        FieldSpec spec342_1 = new FieldSpec(342, 1, 1, 1);
        MappedConverter mapped342_1 = new MappedConverter(onOff342Map);
        BitFieldCodec codec342_1 = new BitFieldCodec<>(spec342_1, mapped342_1);
        FieldSpec spec342_6 = new FieldSpec(342, 1, 6, 1);
        MappedConverter mapped342_6 = new MappedConverter(onOff342Map);
        BitFieldCodec codec342_6 = new BitFieldCodec<>(spec342_6, mapped342_6);
        FieldSpec spec343_3 = new FieldSpec(343, 1, 3, 1);
        MappedConverter mapped343_3 = new MappedConverter(onOff342Map);
        BitFieldCodec codec343_3 = new BitFieldCodec<>(spec343_3, mapped343_3);
        // Specs 344_4 and 345_7 each get their own two-pair map instead of sharing one.
        HashMap<Integer, Byte> onOff344Map = AppUtils.createByteMap(2, zeroKey, zeroValue, oneKey, oneValue);
        FieldSpec spec344_4 = new FieldSpec(344, 1, 4, 1);
        MappedConverter mapped344_4 = new MappedConverter(onOff344Map);
        BitFieldCodec codec344_4 = new BitFieldCodec<>(spec344_4, mapped344_4);
        HashMap<Integer, Byte> onOff345Map = AppUtils.createByteMap(2, zeroKey, zeroValue, oneKey, oneValue);
        FieldSpec spec345_7 = new FieldSpec(345, 1, 7, 1);
        MappedConverter mapped345_7 = new MappedConverter(onOff345Map);
        BitFieldCodec codec345_7 = new BitFieldCodec<>(spec345_7, mapped345_7);

        // byte2 and key2 are declared here but are first used by the larger tables further down.
        Byte byte2 = (byte) 2;
        Integer key2 = 2;
        // Built by hand with 0 to 0 and 1 to 1, and used only by the converter for spec 791_6.
        HashMap<Integer, Byte> onOff791Map = new HashMap<Integer, Byte>(2);
        Byte byte0 = (byte) 0;
        Integer key0 = 0;
        onOff791Map.put(key0, byte0);
        Byte byte1 = (byte) 1;
        Integer key1 = 1;
        onOff791Map.put(key1, byte1);
        // key6 and byte6 are not used by the 791 codec. The tables below use them, for example as
        // the value of key 0 in table6_9_10_11_12.
        Integer key6 = 6;
        Byte byte6 = (byte) 6;
        FieldSpec spec791_6 = new FieldSpec(791, 1, 6, 1);
        MappedConverter mapped791_6 = new MappedConverter(onOff791Map);
        // This one codec instance is added to two lists further down, codecs15_3And791 and
        // codecs15_4And791.
        BitFieldCodec codec791_6 = new BitFieldCodec<>(spec791_6, mapped791_6);

        Byte byte10 = (byte) 10;
        // Keys run 0 to 4 in order, with values 6, 9, 10, 11 and 12. So key 2 maps to byte 10, and
        // the reverse built next maps byte 10 back to 2.
        HashMap<Integer, Byte> table6_9_10_11_12 = new HashMap<Integer, Byte>(10);
        table6_9_10_11_12.put(key0, byte6);
        Byte byte9 = (byte) 9;
        table6_9_10_11_12.put(key1, byte9);
        table6_9_10_11_12.put(key2, byte10);
        Integer key3 = 3;
        Byte byte11 = (byte) 11;
        table6_9_10_11_12.put(key3, byte11);
        Integer key4 = 4;
        Byte byte12 = (byte) 12;
        table6_9_10_11_12.put(key4, byte12);
        Map<Byte, Integer> reverse6_9_10_11_12 = new HashMap<Byte, Integer>(table6_9_10_11_12.size());
        for (Integer k : table6_9_10_11_12.keySet())
            reverse6_9_10_11_12.put(table6_9_10_11_12.get(k), k);

        // Same key layout with values 9, 5, 10, 11 and 12, created with the default HashMap
        // capacity.
        HashMap<Integer, Byte> table9_5_10_11_12 = new HashMap<Integer, Byte>();
        table9_5_10_11_12.put(key0, byte9);
        table9_5_10_11_12.put(key1, (byte) 5);
        table9_5_10_11_12.put(key2, byte10);
        table9_5_10_11_12.put(key3, byte11);
        table9_5_10_11_12.put(key4, byte12);
        Map<Byte, Integer> reverse9_5_10_11_12 = new HashMap<Byte, Integer>(table9_5_10_11_12.size());
        for (Integer k : table9_5_10_11_12.keySet())
            reverse9_5_10_11_12.put(table9_5_10_11_12.get(k), k);

        // Starts from the createByteMap pairs 0 to 0 and 1 to 1, then adds 2→2, 3→6, 4→10, 5→11
        // and 6→12, giving seven entries. Its reverse maps byte 6 back to key 3.
        HashMap<Integer, Byte> table0_1_2_6_10_11_12 = AppUtils.createByteMap(10, key0, byte0, key1, byte1);
        table0_1_2_6_10_11_12.put(key2, byte2);
        table0_1_2_6_10_11_12.put(key3, byte6);
        table0_1_2_6_10_11_12.put(key4, byte10);
        table0_1_2_6_10_11_12.put(5, byte11);
        table0_1_2_6_10_11_12.put(key6, byte12);
        Map<Byte, Integer> reverse0_1_2_6_10_11_12 = new HashMap<Byte, Integer>(table0_1_2_6_10_11_12.size());
        for (Integer k : table0_1_2_6_10_11_12.keySet())
            reverse0_1_2_6_10_11_12.put(table0_1_2_6_10_11_12.get(k), k);

        // Here the createByteMap pairs are 0 to 6 and 1 to 10, and two puts add 2→11 and 3→12, so
        // the table holds four entries.
        HashMap<Integer, Byte> table6_10_11_12 = AppUtils.createByteMap(10, key0, byte6, key1, byte10);
        table6_10_11_12.put(key2, byte11);
        table6_10_11_12.put(key3, byte12);
        Map<Byte, Integer> reverse6_10_11_12 = new HashMap<Byte, Integer>(table6_10_11_12.size());
        for (Integer k : table6_10_11_12.keySet())
            reverse6_10_11_12.put(table6_10_11_12.get(k), k);

        // Six entries under keys 0 to 5, with values 5, 7, 9, 10, 11 and 12. The reverse maps byte
        // 12 back to key 5.
        HashMap<Integer, Byte> table5_7_9_10_11_12 = new HashMap<Integer, Byte>(10);
        table5_7_9_10_11_12.put(key0, (byte) 5);
        table5_7_9_10_11_12.put(key1, (byte) 7);
        table5_7_9_10_11_12.put(key2, byte9);
        table5_7_9_10_11_12.put(key3, byte10);
        table5_7_9_10_11_12.put(key4, byte11);
        table5_7_9_10_11_12.put(5, byte12);
        Map<Byte, Integer> reverse5_7_9_10_11_12 = new HashMap<Byte, Integer>(table5_7_9_10_11_12.size());
        for (Integer k : table5_7_9_10_11_12.keySet())
            reverse5_7_9_10_11_12.put(table5_7_9_10_11_12.get(k), k);

        // Holds the same five pairs as table9_5_10_11_12 but is a separate map instance with its
        // own reverse.
        HashMap<Integer, Byte> table9_5_10_11_12Second = new HashMap<Integer, Byte>(10);
        table9_5_10_11_12Second.put(key0, byte9);
        table9_5_10_11_12Second.put(key1, (byte) 5);
        table9_5_10_11_12Second.put(key2, byte10);
        table9_5_10_11_12Second.put(key3, byte11);
        table9_5_10_11_12Second.put(key4, byte12);
        Map<Byte, Integer> reverse9_5_10_11_12Second = new HashMap<Byte, Integer>(table9_5_10_11_12Second.size());
        for (Integer k : table9_5_10_11_12Second.keySet())
            reverse9_5_10_11_12Second.put(table9_5_10_11_12Second.get(k), k);

        // Eight entries under keys 0 to 7, with values 0, 1, 2, 5, 7, 10, 11 and 12. The reverse
        // maps byte 7 back to key 4.
        HashMap<Integer, Byte> table0_1_2_5_7_10_11_12 = AppUtils.createByteMap(10, key0, byte0, key1, byte1);
        table0_1_2_5_7_10_11_12.put(key2, byte2);
        table0_1_2_5_7_10_11_12.put(key3, (byte) 5);
        table0_1_2_5_7_10_11_12.put(key4, (byte) 7);
        table0_1_2_5_7_10_11_12.put(5, byte10);
        table0_1_2_5_7_10_11_12.put(key6, byte11);
        table0_1_2_5_7_10_11_12.put(7, byte12);
        Map<Byte, Integer> reverse0_1_2_5_7_10_11_12 = new HashMap<Byte, Integer>(table0_1_2_5_7_10_11_12.size());
        for (Integer k : table0_1_2_5_7_10_11_12.keySet())
            reverse0_1_2_5_7_10_11_12.put(table0_1_2_5_7_10_11_12.get(k), k);

        // Five entries with values 5, 7, 10, 11 and 12 under keys 0 to 4.
        HashMap<Integer, Byte> table5_7_10_11_12 = new HashMap<Integer, Byte>(10);
        table5_7_10_11_12.put(key0, (byte) 5);
        table5_7_10_11_12.put(key1, (byte) 7);
        table5_7_10_11_12.put(key2, byte10);
        table5_7_10_11_12.put(key3, byte11);
        table5_7_10_11_12.put(key4, byte12);
        Map<Byte, Integer> reverse5_7_10_11_12 = new HashMap<Byte, Integer>(table5_7_10_11_12.size());
        for (Integer k : table5_7_10_11_12.keySet())
            reverse5_7_10_11_12.put(table5_7_10_11_12.get(k), k);

        // Five entries with values 8, 9, 10, 11 and 12 under keys 0 to 4.
        HashMap<Integer, Byte> table8_9_10_11_12 = new HashMap<Integer, Byte>(10);
        table8_9_10_11_12.put(key0, (byte) 8);
        table8_9_10_11_12.put(key1, byte9);
        table8_9_10_11_12.put(key2, byte10);
        table8_9_10_11_12.put(key3, byte11);
        table8_9_10_11_12.put(key4, byte12);
        Map<Byte, Integer> reverse8_9_10_11_12 = new HashMap<Byte, Integer>(table8_9_10_11_12.size());
        for (Integer k : table8_9_10_11_12.keySet())
            reverse8_9_10_11_12.put(table8_9_10_11_12.get(k), k);

        // A third separate instance holding the same five pairs as table9_5_10_11_12.
        HashMap<Integer, Byte> table9_5_10_11_12Third = new HashMap<Integer, Byte>(10);
        table9_5_10_11_12Third.put(key0, byte9);
        table9_5_10_11_12Third.put(key1, (byte) 5);
        table9_5_10_11_12Third.put(key2, byte10);
        table9_5_10_11_12Third.put(key3, byte11);
        table9_5_10_11_12Third.put(key4, byte12);
        Map<Byte, Integer> reverse9_5_10_11_12Third = new HashMap<Byte, Integer>(table9_5_10_11_12Third.size());
        for (Integer k : table9_5_10_11_12Third.keySet())
            reverse9_5_10_11_12Third.put(table9_5_10_11_12Third.get(k), k);

        // Seven entries with values 0, 1, 2, 8, 10, 11 and 12 under keys 0 to 6. The reverse maps
        // byte 8 back to key 3.
        HashMap<Integer, Byte> table0_1_2_8_10_11_12 = AppUtils.createByteMap(10, key0, byte0, key1, byte1);
        table0_1_2_8_10_11_12.put(key2, byte2);
        table0_1_2_8_10_11_12.put(key3, (byte) 8);
        table0_1_2_8_10_11_12.put(key4, byte10);
        table0_1_2_8_10_11_12.put(5, byte11);
        table0_1_2_8_10_11_12.put(key6, byte12);
        Map<Byte, Integer> reverse0_1_2_8_10_11_12 = new HashMap<Byte, Integer>(table0_1_2_8_10_11_12.size());
        for (Integer k : table0_1_2_8_10_11_12.keySet())
            reverse0_1_2_8_10_11_12.put(table0_1_2_8_10_11_12.get(k), k);

        // Four entries with values 8, 10, 11 and 12 under keys 0 to 3.
        HashMap<Integer, Byte> table8_10_11_12 = new HashMap<Integer, Byte>(10);
        table8_10_11_12.put(key0, (byte) 8);
        table8_10_11_12.put(key1, byte10);
        table8_10_11_12.put(key2, byte11);
        table8_10_11_12.put(key3, byte12);
        Map<Byte, Integer> reverse8_10_11_12 = new HashMap<Byte, Integer>(table8_10_11_12.size());
        for (Integer k : table8_10_11_12.keySet())
            reverse8_10_11_12.put(table8_10_11_12.get(k), k);

        HashMap<Integer, Byte> onOff798Map = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        // The only spec built with the two-argument FieldSpec constructor; every other spec passes
        // four arguments.
        FieldSpec spec798 = new FieldSpec(798, 1);
        MappedConverter mapped798 = new MappedConverter(onOff798Map);
        BitFieldCodec codec798 = new BitFieldCodec<>(spec798, mapped798);
        HashMap<Integer, Byte> onOff812Map = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        // Specs 812_4 and 818_4 each get their own two-pair map.
        FieldSpec spec812_4 = new FieldSpec(812, 1, 4, 1);
        MappedConverter mapped812_4 = new MappedConverter(onOff812Map);
        BitFieldCodec codec812_4 = new BitFieldCodec<>(spec812_4, mapped812_4);
        HashMap<Integer, Byte> onOff818Map = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        FieldSpec spec818_4 = new FieldSpec(818, 1, 4, 1);
        MappedConverter mapped818_4 = new MappedConverter(onOff818Map);
        BitFieldCodec codec818_4 = new BitFieldCodec<>(spec818_4, mapped818_4);

        // Created with capacity 2 but given a third entry, 2→2, so the HashMap grows. Every key
        // equals its value, so the reverse has the same content as the table.
        HashMap<Integer, Byte> table0_1_2 = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        table0_1_2.put(key2, byte2);
        Map<Byte, Integer> reverse0_1_2 = new HashMap<Byte, Integer>(table0_1_2.size());
        for (Integer k : table0_1_2.keySet())
            reverse0_1_2.put(table0_1_2.get(k), k);
        // Like table0_1_2 with a fourth entry, 3→3.
        HashMap<Integer, Byte> table0_1_2_3 = AppUtils.createByteMap(3, key0, byte0, key1, byte1);
        table0_1_2_3.put(key2, byte2);
        table0_1_2_3.put(key3, (byte) 3);
        Map<Byte, Integer> reverse0_1_2_3 = new HashMap<Byte, Integer>(table0_1_2_3.size());
        for (Integer k : table0_1_2_3.keySet())
            reverse0_1_2_3.put(table0_1_2_3.get(k), k);
        // A separate instance with the same three pairs as table0_1_2, with its own reverse.
        HashMap<Integer, Byte> table0_1_2Second = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        table0_1_2Second.put(key2, byte2);
        Map<Byte, Integer> reverse0_1_2Second = new HashMap<Byte, Integer>(table0_1_2Second.size());
        for (Integer k : table0_1_2Second.keySet())
            reverse0_1_2Second.put(table0_1_2Second.get(k), k);
        // Holds only the two createByteMap pairs, so its reverse is again 0→0 and 1→1.
        Map<Integer, Byte> table0_1 = AppUtils.createByteMap(2, key0, byte0, key1, byte1);
        Map<Byte, Integer> reverse0_1 = new HashMap<Byte, Integer>(table0_1.size());
        for (Integer k : table0_1.keySet())
            reverse0_1.put(table0_1.get(k), k);

        // Each codec list is paired with the map declared right after it. That map's keys are 0 to
        // 2, and each byte array is either empty or has as many bytes as the list has codecs. Here
        // row 0 is {0, 0}, row 1 is empty and row 2 is {1, 1}.
        ArrayList<BitFieldCodec> codecs8And20 = new ArrayList<>(2);
        codecs8And20.add(codec8_1);
        codecs8And20.add(codec20_1);
        Map<Integer, byte[]> rowBits8And20 = new HashMap<Integer, byte[]>(3);
        rowBits8And20.put(0, new byte[]{0, 0});
        rowBits8And20.put(1, new byte[]{});
        rowBits8And20.put(2, new byte[]{1, 1});
        // Three codecs are added even though the initial capacity is 2, so the ArrayList grows.
        // The list mixes codecs whose specs have first arguments 798, 8 and 342.
        ArrayList<BitFieldCodec> codecs798 = new ArrayList<>(2);
        codecs798.add(codec798);
        codecs798.add(codec8_2);
        codecs798.add(codec342_6);
        // All three entries are empty arrays, the only such map here.
        Map<Integer, byte[]> rowBits798 = new HashMap<Integer, byte[]>(3);
        rowBits798.put(0, new byte[]{});
        rowBits798.put(1, new byte[]{});
        rowBits798.put(2, new byte[]{});
        // Follows the same row pattern as rowBits8And20: {0, 0}, empty, then {1, 1}.
        ArrayList<BitFieldCodec> codecs342And343 = new ArrayList<>(2);
        codecs342And343.add(codec342_1);
        codecs342And343.add(codec343_3);
        Map<Integer, byte[]> rowBits342And343 = new HashMap<Integer, byte[]>(3);
        rowBits342And343.put(0, new byte[]{0, 0});
        rowBits342And343.put(1, new byte[]{});
        rowBits342And343.put(2, new byte[]{1, 1});
        ArrayList<BitFieldCodec> codecs344And345 = new ArrayList<>(2);
        codecs344And345.add(codec344_4);
        codecs344And345.add(codec345_7);
        Map<Integer, byte[]> rowBits344And345 = new HashMap<Integer, byte[]>(3);
        rowBits344And345.put(0, new byte[]{0, 0});
        rowBits344And345.put(1, new byte[]{});
        rowBits344And345.put(2, new byte[]{1, 1});
        // codec791_6 is the same instance placed in this list and in codecs15_4And791.
        ArrayList<BitFieldCodec> codecs15_3And791 = new ArrayList<>(2);
        codecs15_3And791.add(codec15_3);
        codecs15_3And791.add(codec791_6);
        // Only keys 0 and 1 are filled here, with no empty row.
        Map<Integer, byte[]> rowBits15_3And791 = new HashMap<Integer, byte[]>(2);
        rowBits15_3And791.put(0, new byte[]{0, 0});
        rowBits15_3And791.put(1, new byte[]{1, 1});
        ArrayList<BitFieldCodec> codecs15_4And791 = new ArrayList<>(2);
        codecs15_4And791.add(codec15_4);
        codecs15_4And791.add(codec791_6);
        Map<Integer, byte[]> rowBits15_4And791 = new HashMap<Integer, byte[]>(2);
        rowBits15_4And791.put(0, new byte[]{0, 0});
        rowBits15_4And791.put(1, new byte[]{1, 1});
        // Both codecs in this list use a ChoiceConverter over the shared options array.
        ArrayList<BitFieldCodec> codecs15_0And1 = new ArrayList<>(2);
        codecs15_0And1.add(codec15_0);
        codecs15_0And1.add(codec1_5);
        // Declared with capacity 2 but given three entries, with the empty array at key 1.
        Map<Integer, byte[]> rowBits15_0And1 = new HashMap<Integer, byte[]>(2);
        rowBits15_0And1.put(0, new byte[]{0, 0});
        rowBits15_0And1.put(1, new byte[]{});
        rowBits15_0And1.put(2, new byte[]{1, 1});
        // Also pairs two ChoiceConverter-based codecs.
        ArrayList<BitFieldCodec> codecs15_1And11 = new ArrayList<>(2);
        codecs15_1And11.add(codec15_1);
        codecs15_1And11.add(codec11_4);
        // Here the empty array is at key 2 rather than key 1.
        Map<Integer, byte[]> rowBits15_1And11 = new HashMap<Integer, byte[]>(2);
        rowBits15_1And11.put(0, new byte[]{0, 0});
        rowBits15_1And11.put(1, new byte[]{1, 1});
        rowBits15_1And11.put(2, new byte[]{});
        ArrayList<BitFieldCodec> codecs812And818 = new ArrayList<>(2);
        codecs812And818.add(codec812_4);
        codecs812And818.add(codec818_4);
        // Row 1 is {0, 1}, the only array in any of these maps whose two bytes differ.
        Map<Integer, byte[]> rowBits812And818 = new HashMap<Integer, byte[]>(2);
        rowBits812And818.put(0, new byte[]{0, 0});
        rowBits812And818.put(1, new byte[]{0, 1});
        rowBits812And818.put(2, new byte[]{});
    }
}
