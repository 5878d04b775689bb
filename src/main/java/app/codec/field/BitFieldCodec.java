package app.codec.field;

import java.util.Arrays;

/**
 * Кодек битового поля.
 * @param <T>
 * Тип значения поля.
 */
public class BitFieldCodec <T> implements Codec<T> {
    public FieldSpec field;
    public Converter<T> converter;

    public BitFieldCodec(FieldSpec field, Converter<T> converter) {
        this.field = field;
        this.converter = converter;
    }

    /* ************************************************************************
     * Реализация интерфейса Codec
     * ***********************************************************************/

    /**
     * Запись значения в пакет.
     *
     */
    public void write(T value, byte[] source) {
        // Works on a copy of the field's bytes, so single bits can be changed without touching the
        // packet. The packet changes only at the final arraycopy.
        byte[] point = Arrays.copyOfRange(source, this.field.offset, this.field.offset+this.field.length);
        byte[] result;
        byte[] encoded = this.converter.encode(value);

        if(this.field.bitLength>0) {
            if(this.field.bitLength==1) {
                // получение байта и позиции в нем
                int idx = this.field.bitOffset/8;
                // Bit positions count from the least significant bit. For example, bitOffset 10
                // selects byte 1, bit 2.
                int iidx = this.field.bitOffset%8;
                // A bit position past the field's bytes leaves the copy unchanged.
                if(idx<point.length) {
                    // Only an encoded first byte of exactly 1 sets the bit. Any other value clears
                    // it.
                    if(encoded[0]==1) point[idx] |= 1<<iidx; // установка единицы в бит
                    else point[idx] &= ~(1<<iidx); // установка нуля в бит
                }
            }
            else {
                // собственно кодирование, сдвиг и наложение на байт
                point[0] = (byte) ((point[0] & ~(
                        (byte) (((0xff>>>(8-this.field.bitLength))) << this.field.bitOffset ))  )
                        | (byte)(encoded[0] << this.field.bitOffset));
            }
            // For multi-bit fields, the mask clears bitLength bits from bitOffset in the first
            // byte. For example, bitLength 3 and bitOffset 2 give 0x07 << 2 = 0x1C.
            result = point;
        }
        else
        {
            // обычное значение
            result = encoded;
        }
        // For plain fields, the converter's output length, not field.length, decides how many
        // bytes are written.
        System.arraycopy(result, 0, source, this.field.offset, result.length);
    }

    /**
     * Чтение значения из пакета.
     *
     * @return
     * Значение.
     */
    public T read(byte[] source) {
        byte[] result;
        int idx;
        int iidx;

        // Works on a copy, so the shifts below never change the packet.
        byte[] point = Arrays.copyOfRange(source, this.field.offset, this.field.offset + this.field.length);
        Converter<T> converter = this.converter;

        // если битовое поле
        if (this.field.bitLength != 0) {
            // Байт
            idx = this.field.bitOffset / 8;
            // позиция в байте
            iidx = this.field.bitOffset % 8;
            // если поле длиной в один бит
            if (this.field.bitLength == 1) {
                if (idx < point.length) {
                    // A single-bit field takes only the byte that holds its bit.
                    result = new byte[]{point[idx]};
                } else
                    result = point;
            } else
                result = point;
            // The left shift followed by an unsigned right shift isolates bitLength bits starting
            // at iidx. For example, with bitLength 1, iidx 3 and byte 0x08: 0x08 << 4 = 0x80, and
            // 0x80 >>> 7 = 1. The & 0xff stops the sign bit from filling in ones.
            result[0] = (byte) (result[0] << (8 - this.field.bitLength) - iidx);
            result[0] = (byte) ((result[0] & 0xff) >>> (8 - this.field.bitLength));
        } else
        // обычное значение
        {
            result = point;
        }
        return converter.decode(result);
    }
}
