package app.codec.value;

/**
 * Универсальное значение для выбора из словаря.
 */
public class ChoiceValue {
    public ChoiceValue() {
    }
    public ChoiceValue(String[] options) {
        this.options = options;
    }

    /**
     * Equality and hash code use only this index. Options are ignored, so two values with the same
     * index but different option lists are equal.
     */
    public int index;

    public String[] options;

    /**
     * Сравнение со значением.
     * @param obj
     * Данные для сравнения.
     * @return
     * Признак равенства.
     */
    @Override
    public boolean equals(Object obj) {
        // сам с собой
        if(this==obj) return true;
        // null или другой тип
        if(!(obj instanceof ChoiceValue)) return false;
        ChoiceValue val = (ChoiceValue)obj;
        if(this.index!=val.index) return false;
        return true;
    }

    /**
     * Получение хэш кода.
     * @return
     * Индекс значения.
     */
    @Override
    public int hashCode() {
        return this.index;
    }

    /**
     * Получение строкового представления.
     * @return
     * Строковое представление значения.
     */
    @Override
    public String toString() {
        // Requires options to be non-null and index to be within its bounds. For example, index 1
        // with {"Disable","Enable"} gives "1 Enable".
        return index + " " + options[index];
    }
}
