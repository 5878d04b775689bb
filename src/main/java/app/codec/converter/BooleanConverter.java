package app.codec.converter;

import app.codec.field.Converter;

/**
 * Преобразователь записи/чтения значение true/false.
 *
 */
public class BooleanConverter implements Converter {

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        // Encodes true as 1 and false as 0. Unboxing a null value throws NullPointerException.
        return new byte[]{(byte)((boolean)v?01:00)};
    }

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        // Only a first byte of exactly 1 reads as true. Every other value reads as false.
        return point[0]==01? true:false;
    }
}
