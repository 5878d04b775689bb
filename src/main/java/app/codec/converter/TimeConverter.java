package app.codec.converter;

import app.codec.field.Converter;

import java.util.Date;

/**
 * Преобразователь записи/чтения.
 *
 */
public class TimeConverter implements Converter {

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        Date d = (Date)v;
        // Writes two bytes, minutes first and then hours, taken in the default time zone. The date
        // and seconds are not written.
        return new byte[]{(byte)d.getMinutes(),(byte)d.getHours()};
    }

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        // Структура: минуты, часы
        Date d = new Date();
        // Starts from the current moment, so the result's date and seconds come from the clock at
        // decode time.
        d.setMinutes(point[0]);
        d.setHours(point[1]);

        return d;
    }
}
