/*
 * Base for settings entries that hold a typed value and push every new value to a setter callback.
 * setValue stores the value first, then calls the setter, then may call onChange. The mask
 * argument clears subtitle, summary and onChange with bits 16, 32 and 64.
 */
package app.settings.item;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.io.Serializable;

public abstract class ValueItem<T> implements Item<T>, Serializable {
    public final int id;
    public final String name;
    /**
     * ArrayValueItem, BooleanItem, IntItem, ObjectValueItem, SwitchableIntItem and
     * SwitchableRangeItem all pass 64, which leaves this null.
     */
    public final Function2<ValueItem<T>, T, Unit> onChange;
    public final Function1<T, Unit> setter;
    public final String subtitle;
    public final String summary;
    public T value;

    public ValueItem(int id, T value, Function1 setter, String name, String subtitle, String summary, Function2 onChange, int i) {
        if ((i & 16) != 0) {
            subtitle = null;
        }
        if ((i & 32) != 0) {
            summary = null;
        }
        if ((i & 64) != 0) {
            onChange = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.value = value;
        this.setter = setter;
        this.name = name;
        this.subtitle = subtitle;
        this.summary = summary;
        this.onChange = onChange;
    }

    @Override // app.settings.item.Item
    public String getName() {
        return this.name;
    }

    @Override // app.settings.item.Item
    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        // Captures the old value before overwriting, so the equality test compares old against
        // new; if the setter throws, the new value is already stored.
        T value = this.value;
        this.value = t;
        this.setter.invoke(t);
        // setter always runs, even for an equal value; onChange runs only when kotlin.jvm.internal.Intrinsics.areEqual(t, value)
        // is false and a callback is present.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(t, value)) {
            Function2<ValueItem<T>, T, Unit> onChange = this.onChange;
            if (onChange != null) {
                onChange.invoke(this, t);
            }
        }
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.id;
    }
}
