/*
 * Decodes one binary device record of at least 32 bytes into a BleTelemetry value. Bytes 0 to 31
 * sit at fixed positions. Fields from byte 64 up to byte 88 are read only when the array reaches
 * them and otherwise take defaults such as 0 or -1, so shorter records still parse. Multi-byte
 * fields are little-endian and pass through one reused 8-byte ByteBuffer that is cleared, filled,
 * zero-padded and flipped before each read. The padding makes the 2-byte fields and the 4-byte
 * field at 68 come out unsigned.
 */
package app.device.command2.parser;

import app.ble.timeout.EpochCalendars;
import app.telemetry.ble.BleTelemetry;
import app.device.event.EventDetail;
import app.device.event.EventType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RecordParser {
	// pads a shorter little-endian field up to the width read from the buffer
	public static final byte[] padding = {0, 0};

	public static final BleTelemetry parse(byte[] data) {
		byte nibbleByte;
		long allTime;
		byte byteAt66;
		byte byteAt77;
		BitSet flags76;
		int minimumTemperature;
		int maximumTemperature;
		float unRollingTime;
		float lPhaseTime;
		float rPhaseTime;
		float rollingTime;
		int dryingCount;
		Intrinsics.checkNotNullParameter(data, "data");
		// All fixed fields lie in bytes 0 to 31, so shorter input is rejected with a plain
		// Throwable thrown through sneakyThrow.
		if (data.length < 32)
			throw sneakyThrow(new Throwable());
		// getInt consumes only the first 4 bytes, so this padding is never read and the seconds
		// count is signed.
		ByteBuffer calendar = ByteBuffer.allocate(8).put(ArraysKt.sliceArray(data, RangesKt.until(0, 4))).put(padding).order(ByteOrder.LITTLE_ENDIAN);
		((Buffer) calendar).flip();
		EpochCalendars rv = EpochCalendars.instance;
		// seconds counted from the device's GMT epoch, shown as local wall-clock time
		int seconds = calendar.getInt();
		Calendar gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// The int is widened to long before multiplying, so it cannot overflow; 3600 seconds lands
		// one hour after the epoch instant.
		gmt.setTimeInMillis(seconds * 1000L + EpochCalendars.gmtEpoch.getTimeInMillis());
		Calendar local = Calendar.getInstance();
		// The GMT fields are reused as local fields, so no zone offset is applied to the shown
		// time. The unit counts whole seconds: the phone's current milliseconds are cleared.
		local.set(gmt.get(Calendar.YEAR), gmt.get(Calendar.MONTH), gmt.get(Calendar.DAY_OF_MONTH), gmt.get(Calendar.HOUR_OF_DAY), gmt.get(Calendar.MINUTE), gmt.get(Calendar.SECOND));
		local.set(Calendar.MILLISECOND, 0);
		Date time = local.getTime();
		Intrinsics.checkNotNullExpressionValue(time, "local.time");
		// Byte 4 becomes an unsigned event id from 0 to 255, while byte 5 passes through signed as
		// the detail.
		byte[] eventBytes = ArraysKt.sliceArray(data, RangesKt.until(4, 6));
		// BitSet.valueOf maps bit 0 to the least significant bit, so 0x05 sets bits 0 and 2.
		BitSet flags6 = BitSet.valueOf(new byte[]{data[6]});
		BitSet flags7 = BitSet.valueOf(new byte[]{data[7]});
		BitSet flags8 = BitSet.valueOf(new byte[]{data[8]});
		BitSet flags9 = BitSet.valueOf(new byte[]{data[9]});
		BitSet flags10 = BitSet.valueOf(new byte[]{data[10]});
		BitSet flags31 = BitSet.valueOf(new byte[]{data[31]});
		BitSet flags12 = BitSet.valueOf(new byte[]{data[12]});
		((Buffer) calendar).clear();
		((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(13, 15))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
		// Two data bytes plus two zero bytes give 0 to 65535; bytes 0x34, 0x12 give 4660.
		int uint16At13 = calendar.getInt();
		((Buffer) calendar).clear();
		// Byte 20 gives tenths and byte 21 whole units, both signed; 5 and 23 give 23.5.
		float temp1 = (data[20]/10f)+data[21];
		((Buffer) calendar).clear();
		((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(23, 27))).order(ByteOrder.LITTLE_ENDIAN)).flip();
		// Unpadded, so the four bytes read as a signed int; a raw 12345678 becomes 12.345678.
		double rawAt23 = calendar.getInt();
		double microScale = 1000000.0f;
		double scaledAt23 = rawAt23 / microScale;
		((Buffer) calendar).clear();
		((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(27, 31))).order(ByteOrder.LITTLE_ENDIAN)).flip();
		double rawAt27 = calendar.getInt();
		double scaledAt27 = rawAt27 / microScale;
		((Buffer) calendar).clear();
		int size = data.length;
		// Bytes 32 to 48 are copied only for records of at least 50 bytes; otherwise a zero-filled
		// 32-byte array is passed.
		byte[] extraBytes = size > 49 ? ArraysKt.sliceArray(data, RangesKt.until(32, 49)) : new byte[32];
		if (size - 1 >= 64) {
			nibbleByte = data[64];
		} else {
			nibbleByte = 0;
		}
		byte lowNibble = (byte) (nibbleByte & 0xF);
		// Masking before the shift keeps both nibbles in 0 to 15; 0xA7 splits into 10 and 7.
		byte highNibble = (byte) ((nibbleByte & 0xF0) >> 4);
		short shortAt65;
		if (data.length - 1 >= 65) {
			((Buffer) calendar.put(data[65]).put((byte) 0).order(ByteOrder.LITTLE_ENDIAN)).flip();
			shortAt65 = calendar.getShort();
		} else {
			shortAt65 = -1;
		}
		((Buffer) calendar).clear();
		if (data.length - 1 >= 66) {
			byteAt66 = data[66];
		} else {
			byteAt66 = -1;
		}
		BitSet flags67 = data.length - 1 >= 67 ? BitSet.valueOf(new byte[]{data[67]}) : new BitSet(8);
		if (data.length >= 72) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(68, 72))).put(padding).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			allTime = calendar.getLong();
		} else {
			allTime = 0;
		}
		if (data.length >= 74) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(72, 74))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			minimumTemperature = calendar.getInt();
		} else {
			minimumTemperature = 0;
		}
		if (data.length >= 76) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(74, 76))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			maximumTemperature = calendar.getInt();
		} else {
			maximumTemperature = 0;
		}
		if (data.length - 1 >= 76) {
			flags76 = BitSet.valueOf(new byte[]{data[76]});
		} else {
			flags76 = new BitSet(8);
		}
		if (data.length - 1 >= 77) {
			byteAt77 = data[77];
		} else {
			byteAt77 = 0;
		}
		if (data.length >= 80) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(78, 80))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			// Counts are in tenths: bytes 0x2C, 0x01 give 300, returned as 30.0.
			unRollingTime = calendar.getInt()/10f;
		} else {
			unRollingTime = 0.0f;
		}
		if (data.length >= 82) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(80, 82))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			lPhaseTime = calendar.getInt()/10f;
		} else {
			lPhaseTime = 0.0f;
		}
		if (data.length - 1 >= 82) {
			// Single bytes 82 to 86 stay signed before scaling, so 0x96 reads as -106, giving
			// -10.6.
			rPhaseTime = data[82]/10f;
		} else {
			rPhaseTime = 0.0f;
		}
		if (data.length - 1 >= 83) {
			rollingTime = data[83] / 10f;
		} else {
			rollingTime = 0.0f;
		}
		float unlineShakeTime = data.length - 1 >= 84 ? data[84]/10f:  0.0f;
		float ventTime = data.length - 1 >= 85 ? data[85] / 10f: 0.0f;
		float aftermathTime = data.length - 1 >= 86 ? data[86] / 10f :0.0f;
		if (data.length >= 89) {
			((Buffer) calendar).clear();
			((Buffer) calendar.put(ArraysKt.sliceArray(data, RangesKt.until(87, 89))).put(padding).order(ByteOrder.LITTLE_ENDIAN)).flip();
			dryingCount = calendar.getInt();
		} else {
			dryingCount = 0;
		}

		// Bits of byte 76 go in the order 1, 0, 3, 2, swapping each adjacent pair.
		return new BleTelemetry(
			false,
			time,
			new EventDetail(EventType.Companion.fromId(eventBytes[0] & 0xFF), eventBytes[1]),
			flags6.get(0),
			flags6.get(1),
			flags6.get(2),
			flags6.get(3),
			flags6.get(4),
			flags6.get(5),
			flags6.get(6),
			flags6.get(7),
			flags7.get(0),
			flags7.get(1),
			flags7.get(3),
			flags7.get(4),
			flags7.get(5),
			flags7.get(6),
			flags8.get(0),
			flags8.get(1),
			flags8.get(2),
			flags8.get(3),
			flags8.get(4),
			flags8.get(5),
			flags8.get(6),
			flags8.get(7),
			flags9.get(0),
			flags9.get(1),
			flags9.get(2),
			flags9.get(3),
			flags9.get(4),
			flags9.get(5),
			flags9.get(6),
			flags9.get(7),
			flags10.get(1),
			flags10.get(2),
			data[11],
			flags12.get(0),
			flags12.get(1),
			uint16At13,
			(short) data[15],
			data[16],
			data[17],
			data[18],
			(short) data[19],
			temp1,
			data[22],
			scaledAt23,
			scaledAt27,
			flags31.get(0),
			flags31.get(1),
			flags31.get(2),
			flags31.get(3),
			flags31.get(4),
			flags31.get(5),
			flags31.get(6),
			flags31.get(7),
			extraBytes,
			highNibble,
			lowNibble,
			shortAt65,
			byteAt66,
			flags67.get(0),
			flags67.get(1),
			flags67.get(2),
			flags67.get(3),
			flags67.get(4),
			allTime,
			minimumTemperature,
			maximumTemperature,
			flags76.get(1),
			flags76.get(0),
			flags76.get(3),
			flags76.get(2),
			byteAt77,
			unRollingTime,
			lPhaseTime,
			rPhaseTime,
			rollingTime,
			unlineShakeTime,
			ventTime,
			aftermathTime,
			dryingCount,
			1
		);
	}

	// rethrows a checked Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast goes unchecked, so the
		// original Throwable propagates as thrown.
		throw (T) thrown;
	}
}
