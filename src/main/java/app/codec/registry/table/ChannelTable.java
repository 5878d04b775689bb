/*
 * Builds six single-byte codecs, one for each consecutive byte from 746 to 751, and all of them
 * share one unsigned-byte converter. The fields are assigned only in the constructor, so every
 * codec exists once a ChannelTable has been constructed.
 */
package app.codec.registry.table;

import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.FieldSpec;
import app.codec.converter.UnsignedByteConverter;
import java.util.HashMap;
import java.util.Map;

/**
 * Single-byte field codecs at bytes 746-751.
 */
public class ChannelTable {

	public Codec<Integer> first; // 746
	public Codec<Integer> second; // 747
	public Codec<Integer> third; // 748
	public Codec<Integer> fourth; // 749
	public Codec<Integer> fallback; // 750
	public Codec<Integer> sixth; // 751

	public ChannelTable() {
		// One converter instance is passed to all six codecs.
		final var unsignedByteConverter = new UnsignedByteConverter();

		first = new BitFieldCodec<>(new FieldSpec(746, 1), unsignedByteConverter);
		second = new BitFieldCodec<>(new FieldSpec(747, 1), unsignedByteConverter);
		third = new BitFieldCodec<>(new FieldSpec(748, 1), unsignedByteConverter);
		fourth = new BitFieldCodec<>(new FieldSpec(749, 1), unsignedByteConverter);
		fallback = new BitFieldCodec<>(new FieldSpec(750, 1), unsignedByteConverter);
		sixth = new BitFieldCodec<>(new FieldSpec(751, 1), unsignedByteConverter);

		// value table with its reverse lookup; built here but not kept
		final var values0_2 = new HashMap<Integer, Byte>(3);
		values0_2.put(0, (byte)0);
		values0_2.put(1, (byte)1);
		values0_2.put(2, (byte)2);
		final Map<Byte, Integer> index0_2 = new HashMap<>(values0_2.size());

		// Each pass stores the value as a key that points back to its own key, so byte 2 maps back
		// to 2. The three values differ, so no entry is overwritten.
		for (final var key : values0_2.keySet())
			index0_2.put(values0_2.get(key), key);
	}
}
