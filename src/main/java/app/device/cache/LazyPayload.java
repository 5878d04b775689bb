/*
 * Pairs a byte array with a CRC-16 of it that is computed lazily. The Kotlin Lazy holds a
 * PayloadSupplier that calls BufferWriter.crc16 on the owner's bytes the first time its value is
 * read, then keeps that result.
 */
package app.device.cache;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lib.common.buffer.util.BufferWriter;

public final class LazyPayload {
    public final byte[] bytes;
    // CRC of the bytes, computed on first access.
    public final Lazy lazyData;

    static final class PayloadSupplier extends Lambda implements Function0 {
        final LazyPayload owner;

        PayloadSupplier(LazyPayload owner) {
            super(0);
            this.owner = owner;
        }

        public final Object invoke() {
            return BufferWriter.crc16(this.owner.bytes);
        }
    }

    public LazyPayload(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        // The supplier reads the array through the owner, so changes made to it before the first
        // access show up in the CRC.
        this.lazyData = LazyKt.lazy(new PayloadSupplier(this));
    }
}
