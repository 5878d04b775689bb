package app.codec.converter;

import app.codec.field.Converter;
import app.codec.value.ChoiceValue;

/**
 * Преобразователь записи/чтения списка.
 *
 */
public class ChoiceConverter implements Converter {
    public ChoiceConverter(String[] options) {
        this.options = options;
    }

    public String[] options;

    /**
     * Кодо.
     * @param v
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object v) {
        // Only the low 8 bits of the index are written, so index 256 encodes as 0.
        return new byte[]{(byte)((ChoiceValue)v).index};
    }

    /**
     * Раскодо.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        int index = 0;
        // The decoded value shares this converter's options array.
        ChoiceValue cnf = new ChoiceValue(options);

        // Any nonzero byte decodes to index 1, so only indexes 0 and 1 come back as written.
        if(point[0]==00) {
            index=0;
        }
        else
        {
            index=1;
        }
        cnf.index=index;

        return cnf;
    }
}
