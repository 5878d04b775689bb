package app.codec.converter;

import app.codec.field.Converter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Преобразователь для строкового значения.
 *
 */
public class StringConverter implements Converter {

    public StringConverter(int length) {
        this.length = length;
    }

    /**
     * Кодировка строкового значения в пакете.
     */
    public Charset charset;

    {
        // This instance initializer runs before the constructor body, so every instance uses
        // cp1251.
        this.charset = Charset.forName("cp1251");
    }

    /**
     * Длина строки.
     */
    public int length;

    /**
     * Кодо. Результат имеет длину поля; более длинная строка обрезается.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        String s = (String)v;
        // The output is always length bytes. Shorter strings are padded with zeros, and longer
        // ones are cut.
        byte[] point = new byte[length];

        byte[] bytes = s.getBytes(this.charset);

        System.arraycopy(bytes, 0, point, 0, Math.min(bytes.length, this.length));

        return point;
    }

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        String result;

        Charset chs=this.charset;

        ByteBuffer sb = ByteBuffer.allocate(point.length);

        int i=0;

        // Stops at the first zero byte or at the end of point. For example, four
        // bytes "ABCD" decode as "ABCD".
        for(; i<point.length;i++) {
            if(point[i]==0) break;
            sb.put(point[i]);
        }
        byte[] point1 = sb.array();

        // The position is the number of bytes copied, which drops the unused tail of the buffer.
        point1 = Arrays.copyOfRange(point1, 0, sb.position());

        result = new String(point1, chs);

        return result;
    }
}
