package app.codec.converter;

import app.codec.field.Converter;

/**
 * Преобразователь записи/чтения без знака.
 *
 */
public class UnsignedByteConverter implements Converter {

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        // Same encoding as the signed converter. Values 0..255 fit, and larger values keep only
        // their low 8 bits, so 300 becomes 44.
        return new byte[] {((Integer)v).byteValue()};
    }

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        // байт без знака в диапазоне 0..255
        return point[0]& 0xff;
    }
}
