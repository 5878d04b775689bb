/*
 * Builds seven Lane objects, and each Lane holds six codecs over its own 4-byte block starting at
 * 996 + 4 × lane index. Bytes 1 and 3 of each block each feed two codecs, an integer one and a
 * boolean one, which are separated by FieldSpec's last two arguments, (0,7) and (7,1).
 */
package app.codec.registry.table;

import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.FieldSpec;
import app.codec.converter.BooleanConverter;
import app.codec.converter.UnsignedByteConverter;

/**
 * Per-lane codecs at bytes 996-1023, 4 bytes per lane, 7 lanes.
 */
public class LaneTable {
	// 7 lanes
	public class Lane {
		public Codec<Integer> offset;
		public Codec<Integer> low;
		public Codec<Boolean> lowBit;
		public Codec<Integer> mid;
		public Codec<Integer> high;
		public Codec<Boolean> highBit;
	}

	public Lane[] lanes;

	public LaneTable() {
		final var byteConv = new UnsignedByteConverter();
		final var boolConv = new BooleanConverter();

		lanes = new Lane[7];
		for (var i = 0; i < 7; ++i) {
			// Lane is an inner class, so each instance is created against this enclosing
			// LaneTable.
			lanes[i] = new Lane();
			// Block start for lane i: lane 6 gives 6 × 4 + 996 = 1020, so the last block covers
			// bytes 1020-1023.
			var same = i * 4 + 996;
			lanes[i].offset = new BitFieldCodec<>(new FieldSpec(same + 0, 1), byteConv);
			lanes[i].low = new BitFieldCodec<>(new FieldSpec(same + 1, 1, 0, 7), byteConv);
			lanes[i].lowBit = new BitFieldCodec<>(new FieldSpec(same + 1, 1, 7, 1), boolConv);
			lanes[i].mid = new BitFieldCodec<>(new FieldSpec(same + 2, 1), byteConv);
			lanes[i].high = new BitFieldCodec<>(new FieldSpec(same + 3, 1, 0, 7), byteConv);
			lanes[i].highBit = new BitFieldCodec<>(new FieldSpec(same + 3, 1, 7, 1), boolConv);
		}
	}
}
