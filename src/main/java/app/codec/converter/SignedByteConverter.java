package app.codec.converter;

import app.codec.field.Converter;

/**
 * Преобразователь записи/чтения со знаком.
 *
 */
public class SignedByteConverter implements Converter {

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        // Keeps only the low 8 bits. For example, 200 encodes as 0xC8 and reads back as -56.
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
        // Sign-extends, so 0xFF decodes to -1.
        return (int)point[0];
    }
}
