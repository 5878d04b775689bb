package app.codec.registry.table;

import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.FieldSpec;
import app.codec.converter.BooleanConverter;
import app.codec.converter.StringConverter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * String and flag codecs at bytes 1152-1383.
 */
public class PageTable {
	public class Bank {
		public List<Codec<Boolean>> lowFlags; // at byte 1232 + index
		public List<Codec<Boolean>> highFlags; // at byte 1296 + index

		public Bank(final int index) {
			final var byteConv = new BooleanConverter();
			lowFlags = new ArrayList<>(5);
			highFlags = new ArrayList<>(5);

			// Each list gets 8 codecs, one per bit b of its byte. The byte address depends only on index, e.g.
			// bank 63 uses 1295 for low flags and 1359 for high flags.
			for (var b = 0; b < 8; ++b) {
				lowFlags.add(new BitFieldCodec<>(new FieldSpec(1232 + index * 1, 1, b, 1), byteConv));
				highFlags.add(new BitFieldCodec<>(new FieldSpec(1296 + index * 1, 1, b, 1), byteConv));
			}
		}
	}

	// one bank per index 0-63
	public Bank[] banks;

	// 16-byte strings at 1152, 1168, 1184, 1200 and 1216
	public Codec<String> first;
	public Codec<String> enabledLow;
	public Codec<String> enabledHigh;
	public Codec<String> fourth;
	public Codec<String> fallback;

	// 1383 bit 2
	public Codec<Boolean> flag;

	public PageTable() {
		final var boolConverter = new BooleanConverter();

		// 64 banks of 2 × 8 codecs give 1024 flag codecs per PageTable, all built in this
		// constructor.
		banks = new Bank[64];
		for (var i = 0; i < 64; ++i)
			banks[i] = new Bank(i);

		// Five 16-byte strings sit back to back: 1152 + 5 × 16 = 1232, exactly where bank 0's low
		// flags begin. One converter serves all five.
		final var stringConv = new StringConverter(16);
		first = new BitFieldCodec<>(new FieldSpec(1152, 16), stringConv);
		enabledLow = new BitFieldCodec<>(new FieldSpec(1168, 16), stringConv);
		enabledHigh = new BitFieldCodec<>(new FieldSpec(1184, 16), stringConv);
		fourth = new BitFieldCodec<>(new FieldSpec(1200, 16), stringConv);
		fallback = new BitFieldCodec<>(new FieldSpec(1216, 16), stringConv);

		Charset.forName("cp1251");
		Charset.forName("cp1251");
		flag = new BitFieldCodec<>(new FieldSpec(1383, 1, 2, 1), boolConverter);

		// value table with its reverse lookup; built here but not kept
		final var values0_1 = new HashMap<Integer, Byte>(2);
		values0_1.put(0, (byte)0);
		values0_1.put(1, (byte)1);

		final var index0_1 = new HashMap<Byte, Integer>(values0_1.size());

		for (final var key : values0_1.keySet())
			index0_1.put(values0_1.get(key), key);
	}
}
