/*
 * Holds one packet's start byte, data length, command code, payload and checksum as final fields
 * set once. StandardStructure and ExtendedStructure add a non-null check on the payload, and
 * ExtendedStructure carries one more short. Frame serializes a StandardStructure in the order stx,
 * length, code, data, crc.
 */
package app.device.command.code;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PackageStructure {

    public final byte code;
    public final short crc;

    public final short dataLength;

    public final byte stx;

    public final byte[] data;

    /**
     * The parameter order (stx, length, code, data, crc) differs from the field declaration order,
     * so callers must follow this signature.
     */
    public PackageStructure(byte b, short s, byte b2, byte[] bArr, short s2, DefaultConstructorMarker marker) {
        this.stx = b;
        this.dataLength = s;
        this.code = b2;
        this.data = bArr;
        this.crc = s2;
    }

    public static final class StandardStructure extends PackageStructure {

        public StandardStructure(byte b, short s, byte b2, byte[] bArr, short s2) {
            // checkData runs inside the super call, so a null payload throws before any field is
            // set.
            super(b, s, b2, checkData(bArr), s2, null);
        }

        private static byte[] checkData(byte[] bArr) {
            Intrinsics.checkNotNullParameter(bArr, "data");
            return bArr;
        }
    }

    public static final class ExtendedStructure extends PackageStructure {

        public final short extra;

        public ExtendedStructure(byte b, short s, byte b2, byte[] bArr, short s2, short s3) {
            super(b, s, b2, checkData(bArr), s2, null);
            this.extra = s3;
        }

        private static byte[] checkData(byte[] bArr) {
            Intrinsics.checkNotNullParameter(bArr, "data");
            return bArr;
        }
    }
}
