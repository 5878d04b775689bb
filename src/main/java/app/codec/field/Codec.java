package app.codec.field;

/**
 * Интерфейс кодека поля.
 *
 */
public interface Codec<T> {

    /**
     * Записать значение в пакет.
     * @param value
     * Значение для записи в пакет.
     * @param source
     * Пакет.
     */
    void write(T value, byte[] source);

    /**
     * Прочитать значение из пакета.
     * @param source
     * Пакет.
     * @return
     * Прочитанное из пакета значение.
     */
    T read(byte[] source);
}
