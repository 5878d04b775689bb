/*
 * Lays out the device settings packet: the constructor builds one BitFieldCodec per public field,
 * pairing a FieldSpec (byte offset, byte length and, for flags, a bit offset with bit length 1)
 * with a Converter that yields a Boolean, Integer, Date or ChoiceValue. Callers pass the whole
 * packet array to read or write; each codec copies out its bytes, decodes them, and on write
 * copies them back at the same offset. Bytes 0x01, 0x08 and 0x0f each hold several one-bit fields.
 * No codec here covers bytes 0x05, 0x0c to 0x0e or 0x13.
 */
package app.codec.registry.table;

import app.codec.converter.BooleanConverter;
import app.codec.converter.ChoiceConverter;
import app.codec.converter.MappedConverter;
import app.codec.converter.SignedByteConverter;
import app.codec.converter.TimeConverter;
import app.codec.converter.UnsignedByteConverter;
import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.Converter;
import app.codec.field.FieldSpec;
import app.codec.value.ChoiceValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Поля пакета настроек устройства.
 */
public class DeviceFields {

    /**
     * Конструктор поднастройки.
     */
    public DeviceFields()
    {
        // The unsigned, signed and boolean converters keep no state between calls, so one instance
        // of each serves several fields below.
        Converter<Date> timeConverter;
        Converter<Integer> unsignedByteConverter;
        Converter<Integer> signedByteConverter;
        Converter<Boolean> booolConverter;
        Converter<ChoiceValue> channel2KeyConverter;
        Converter<ChoiceValue> channel100KeyConverter;

        // Every ChoiceConverter here shares these options. Its decode turns byte 0 into index 0
        // and any other byte into index 1, so a decoded value prints as, for example, "1 Enable".
        String[] options = new String[]{"Disable","Enable"};
        {
            unsignedByteConverter = new UnsignedByteConverter();
            signedByteConverter = new SignedByteConverter();
            booolConverter = new BooleanConverter();
            channel100KeyConverter = new ChoiceConverter(options);
        }

        {
            // This is a whole-byte flag at offset 0. Write stores 1 for true and 0 for false, but
            // read yields true only when the byte is exactly 1, so a stored 0x02 reads as false.
            FieldSpec fieldSpec = new FieldSpec(0x00,1);
            this.enabled = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            // Bits 0 to 5 of byte 0x01 are six separate fields. Writing one sets or clears only
            // its own bit and leaves the others as they are in the packet.
            FieldSpec fieldSpec = new FieldSpec(0x01,1,0,1);
            this.mode = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x01,1,1,1);
            this.toggle = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x01,1,2,1);
            this.timer = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x01,1,3,1);
            this.alarm = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x01,1,4,1);
            this.sound = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            // Bit 5 as a two-option choice. Read shifts the byte left by 7 minus 5, then right by
            // 7, so byte 0x20 becomes 0x80, then 1, which is index 1. Write sets the bit only for
            // index 1; any other index, such as 2, clears it.
            FieldSpec fieldSpec = new FieldSpec(0x01,1,5,1);
            this.choiceNames = new BitFieldCodec<ChoiceValue>(fieldSpec, channel100KeyConverter);
        }

        {
            // Minutes are at 0x02 and hours at 0x03. Read returns the current date and time with
            // only the minutes and hours replaced from the packet.
            FieldSpec fieldSpec = new FieldSpec(0x02,2);
            timeConverter = new TimeConverter();
            this.time = new BitFieldCodec<Date>(fieldSpec, timeConverter);
        }

        {
            // Read gives 0 to 255. Write keeps only the low 8 bits, so 300 is stored and read back
            // as 44.
            FieldSpec fieldSpec = new FieldSpec(0x04,1);
            this.hour = new BitFieldCodec<Integer>(fieldSpec, unsignedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x06,1);
            this.minute = new BitFieldCodec<Integer>(fieldSpec, unsignedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x07,1);
            this.second = new BitFieldCodec<Integer>(fieldSpec, unsignedByteConverter);
        }

        Map<Integer, Byte> mapping = new HashMap<Integer, Byte>(2);
        mapping.put(0, (byte) 0);
        mapping.put(1, (byte) 1);
        {
            // обратное соответствие (не используется)
            Map<Byte,Integer> map = new HashMap<Byte,Integer>(mapping.size());
            for(Integer key:mapping.keySet()) {
                map.put(mapping.get(key),key);
            }
        }

        {
            // This field uses an identity map of 0 and 1. Encoding an index with no map entry,
            // such as 5, falls back to key 0 and clears the bit. Values it decodes carry no
            // options array.
            FieldSpec fieldSpec = new FieldSpec(0x08,1,1,1);
            channel2KeyConverter = new MappedConverter(mapping);
            this.mapped = new BitFieldCodec<ChoiceValue>(fieldSpec, channel2KeyConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x08,1,2,1);
            channel2KeyConverter = new MappedConverter(mapping);
            this.mappedAlt = new BitFieldCodec<ChoiceValue>(fieldSpec, channel2KeyConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x08,1,6,1);
            this.switchFlag = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            // Read gives -128 to 127, so a stored 0xF6 reads as -10. Volume, brightness, level and
            // level2 all share this converter instance.
            FieldSpec fieldSpec = new FieldSpec(0x09,1);
            this.volume = new BitFieldCodec<Integer>(fieldSpec, signedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x0a,1);
            this.brightness = new BitFieldCodec<Integer>(fieldSpec, signedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x0b,1,4,1);
            channel100KeyConverter = new ChoiceConverter(options);
            this.choice = new BitFieldCodec<ChoiceValue>(fieldSpec, channel100KeyConverter);
        }

        {
            // Bits 0, 1, 3, 4 and 7 of byte 0x0f mix choice, mapped and boolean converters. All
            // three decode a set bit as index 1 or true.
            FieldSpec fieldSpec = new FieldSpec(0x0f,1,0,1);
            channel100KeyConverter = new ChoiceConverter(options);
            this.choiceA = new BitFieldCodec<ChoiceValue>(fieldSpec, channel100KeyConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x0f,1,1,1);
            channel100KeyConverter = new ChoiceConverter(options);
            this.choiceB = new BitFieldCodec<ChoiceValue>(fieldSpec, channel100KeyConverter);
        }

        // A fresh map is created instead of clearing the old one, because each MappedConverter
        // above keeps the map it was given as its lookup. Clearing the old map would leave those
        // converters with no entries.
        mapping = new HashMap<Integer, Byte>(2);
        mapping.put(0, (byte) 0);
        mapping.put(1, (byte) 1);

        {
            FieldSpec fieldSpec = new FieldSpec(0x0f,1,3,1);
            channel2KeyConverter = new MappedConverter(mapping);
            this.mappedB = new BitFieldCodec<ChoiceValue>(fieldSpec, channel2KeyConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x0f,1,4,1);
            channel2KeyConverter = new MappedConverter(mapping);
            this.mappedC = new BitFieldCodec<ChoiceValue>(fieldSpec, channel2KeyConverter);
        }

        {
            // For bit 7, read shifts left by 0 and then right by 7, so byte 0x80 reads true. Write
            // sets or clears mask 0x80.
            FieldSpec fieldSpec = new FieldSpec(0x0f,1,7,1);
            this.flag2 = new BitFieldCodec<Boolean>(fieldSpec, booolConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x10,1);
            this.level = new BitFieldCodec<Integer>(fieldSpec, signedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x11,1);
            this.level2 = new BitFieldCodec<Integer>(fieldSpec, signedByteConverter);
        }

        {
            FieldSpec fieldSpec = new FieldSpec(0x12,1);
            this.code = new BitFieldCodec<Integer>(fieldSpec, unsignedByteConverter);
        }

        mapping = new HashMap<Integer, Byte>(2);
        mapping.put(0, (byte) 0);
        mapping.put(1, (byte) 1);

        {
            // This is the highest offset in the layout. Writing it copies one byte back at index
            // 0x14, so the packet must be at least 21 bytes long.
            FieldSpec fieldSpec = new FieldSpec(0x14,1,1,1);
            channel2KeyConverter = new MappedConverter(mapping);
            this.mappedD = new BitFieldCodec<ChoiceValue>(fieldSpec, channel2KeyConverter);
        }

        {
            // таблица кодов 0..26 и обратное соответствие (не используются)
            mapping = new HashMap<Integer, Byte>(30);
            Integer index=0;
            mapping.put(index++, (byte) 0x00);
            mapping.put(index++, (byte) 0x01);
            mapping.put(index++, (byte) 0x02);
            mapping.put(index++, (byte) 0x03);
            mapping.put(index++, (byte) 0x04);
            mapping.put(index++, (byte) 0x05);
            mapping.put(index++, (byte) 0x06);
            mapping.put(index++, (byte) 0x07);
            mapping.put(index++, (byte) 0x08);
            mapping.put(index++, (byte) 0x09);
            mapping.put(index++, (byte) 0x0a);
            mapping.put(index++, (byte) 0x0b);
            mapping.put(index++, (byte) 0x0c);
            mapping.put(index++, (byte) 0x0d);
            mapping.put(index++, (byte) 0x0e);
            mapping.put(index++, (byte) 0x0f);
            mapping.put(index++, (byte) 0x10);
            mapping.put(index++, (byte) 0x11);
            mapping.put(index++, (byte) 0x12);
            mapping.put(index++, (byte) 0x13);
            mapping.put(index++, (byte) 0x14);
            mapping.put(index++, (byte) 0x15);
            mapping.put(index++, (byte) 0x16);
            mapping.put(index++, (byte) 0x17);
            mapping.put(index++, (byte) 0x18);
            mapping.put(index++, (byte) 0x19);
            mapping.put(index, (byte) 0x1a);
            Map<Byte,Integer> map = new HashMap<Byte,Integer>(mapping.size());
            for(Integer key:mapping.keySet()) {
                map.put(mapping.get(key),key);
            }
        }
    }

    public Codec<Boolean> enabled;
    public Codec<Boolean> mode;
    public Codec<Boolean> toggle;
    public Codec<Boolean> timer;
    public Codec<Boolean> alarm;
    public Codec<Boolean> sound;
    public Codec<ChoiceValue> choiceNames;

    public Codec<Date> time;
    public Codec<Integer> hour;
    public Codec<Integer> minute;
    public Codec<Integer> second;
    public Codec<ChoiceValue> mapped;
    public Codec<ChoiceValue> mappedAlt;
    public Codec<Boolean> switchFlag;
    public Codec<Integer> volume;
    public Codec<Integer> brightness;
    public Codec<ChoiceValue> choice;
    public Codec<ChoiceValue> choiceA;
    public Codec<ChoiceValue> choiceB;
    public Codec<ChoiceValue> mappedB;
    public Codec<ChoiceValue> mappedC;
    public Codec<Boolean> flag2;
    public Codec<Integer> level;
    public Codec<Integer> level2;
    public Codec<Integer> code;
    public Codec<ChoiceValue> mappedD;
}
