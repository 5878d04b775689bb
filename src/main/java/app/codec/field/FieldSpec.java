package app.codec.field;

/**
 * Описание поля пакета.
 *
 */
public class FieldSpec {
    /**
     * Конструктор поля байтовой длины.
     * @param offset
     * Смещение относительно начала пакета.
     * @param length
     * Длина поля.
     */
    public FieldSpec(int offset, int length) {
        this.offset = offset;
        this.length = length;
        // Byte fields have bitLength 0, so BitFieldCodec passes the converter's bytes through as
        // they are.
        this.bitOffset=0;
        this.bitLength=0;
    }

    /**
     * Конструктор битового поля.
     * @param offset
     * Смещение относительно начала пакета.
     * @param length
     * Длина байтового поля содержащего битовое.
     * @param bitOffset
     * Смещение битового поля в байтовом.
     * @param bitLength
     * Длина битового поля.
     */
    public FieldSpec(int offset, int length, int bitOffset, int bitLength) {
        // bitOffset counts from the least significant bit of the first byte. A single-bit field
        // may use a bitOffset above 7 to reach a later byte of the field.
        this.offset = offset;
        this.length = length;
        this.bitOffset=bitOffset;
        this.bitLength = bitLength;
    }

    public int offset;
    /**
     * длина поля
     */
    public int length;

    /**
     * Смещение битового поля.
     */
    public int bitOffset;

    /**
     * Длина битового поля.
     */
    public int bitLength;
}
