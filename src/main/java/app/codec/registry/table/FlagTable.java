/*
 * Builds three codecs: an unsigned byte at 1136, and two boolean codecs on the same byte 1138. The
 * two boolean codecs differ only in FieldSpec's last two arguments, (0,1) and (1,1).
 */
package app.codec.registry.table;

import app.codec.field.BitFieldCodec;
import app.codec.field.Codec;
import app.codec.field.FieldSpec;
import app.codec.converter.BooleanConverter;
import app.codec.converter.UnsignedByteConverter;
import java.nio.charset.Charset;

/**
 * Field codecs at bytes 1136 and 1138.
 */
public class FlagTable {
	// 1136: unsigned byte
	public Codec<Integer> base;

	// 1138: two BooleanConverter flags
	public Codec<Boolean> enabledLow;
	public Codec<Boolean> enabledHigh;

	public FlagTable() {
		final var unsignedByteConverter = new UnsignedByteConverter();
		final var boolConverter = new BooleanConverter();

		// Charset.forName throws UnsupportedCharsetException when the runtime lacks this charset,
		// so construction would then fail before any codec is assigned.
		Charset.forName("cp1251");
		Charset.forName("cp1251");
		Charset.forName("cp1251");
		Charset.forName("cp1251");

		base = new BitFieldCodec<>(new FieldSpec(1136, 1), unsignedByteConverter);
		enabledLow = new BitFieldCodec<>(new FieldSpec(1138, 1, 0, 1), boolConverter);
		enabledHigh = new BitFieldCodec<>(new FieldSpec(1138, 1, 1, 1), boolConverter);
	}
}
