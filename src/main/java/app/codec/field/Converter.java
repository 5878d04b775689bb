package app.codec.field;

/**
 * Интерфейс кодека значения.
 *
 */
public interface Converter<T> {

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    byte[] encode(T v);

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    T decode(byte[] point);

}
