package app.codec.converter;

import app.codec.field.Converter;
import app.codec.value.ChoiceValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Преобразователь записи/чтения.
 * Если есть несоответствия чтения записи значения ключам, проверить на ключи
 * не предусмотренные в карте и добавить
 *
 */
public class MappedConverter implements Converter {
    public MappedConverter(Map<Integer, Byte> valueByName) {
        // The given map is kept by reference. Later changes to it affect encode but not the
        // reverse map built here.
        this.valueByKey = valueByName;
        this.keyByValue = new HashMap<Byte, Integer>(valueByName.size());
        // If two keys map to the same byte, the reverse map keeps whichever key is iterated last,
        // in HashMap order.
        for(Integer key:valueByName.keySet()) {
            this.keyByValue.put(valueByName.get(key), key);
        }
    }

    /**
     * Соответствие ключей значениям
     */
    public Map<Integer, Byte> valueByKey;
    /**
     * Соответствие значений ключам
     */
    public Map<Byte, Integer> keyByValue;

    /**
     * Кодо. Если нет соответствия ключа значению использовать значения 0 ключа.
     * @param value
     * Значение для кодирования.
     * @return
     * Закодированные данные.
     */
    public byte[] encode(Object value) {
        // An unknown index falls back to the byte for key 0. If key 0 is absent too, unboxing null
        // throws NullPointerException.
        ChoiceValue val = (ChoiceValue)value;
        // если нет по ключу то начальное
        return new byte[]{valueByKey.containsKey(val.index)?valueByKey.get(val.index):valueByKey.get(0)};
    }

    /**
     * Раскодо. Если нет соответствия значения ключу использовать значения 0 ключа.
     * @param point
     * Данные для декодирования.
     * @return
     * Раскодированное значение.
     */
    public Object decode(byte[] point) {
        // An unknown byte decodes to index 0. The options stay null, so the value carries only its
        // index.
        ChoiceValue cnf = new ChoiceValue();
        // если нет по ключу то начальное
        cnf.index = keyByValue.containsKey(point[0])?keyByValue.get(point[0]):0;

        return cnf;
    }
}
