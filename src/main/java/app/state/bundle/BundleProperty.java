/*
 * Backs a property with an Android Bundle. Each write keeps the value in memory and also writes it
 * to the shared savedState bundle under the property's name. Reads in both subclasses return the
 * in-memory value first and otherwise look in the bundle. If the bundle has nothing,
 * DefaultBundleProperty returns a fixed default and NullableBundleProperty returns null. The
 * three-argument setValue and the two-argument getValue are the entry points that Kotlin's "by"
 * delegation uses.
 */
package app.state.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class BundleProperty<T> {
    /**
     * In-memory copy of the value; while it is non-null, reads return it without touching the
     * bundle.
     */
    public T value;
    public final Bundle savedState;

    public final void setValue(KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");

        // A null value clears the in-memory copy and removes any entry saved under this name.
        this.value = (T) value;
        if (value == null) {
            this.savedState.remove(property.getName());
            return;
        }

        // The order of these checks matters: Bundle is itself Parcelable, so it must be tested
        // first to be stored with putBundle. Values of other types, such as Boolean or Double,
        // fall through every branch and are kept only in memory, not in the bundle.
        if (value instanceof Integer) {
            this.savedState.putInt(property.getName(), ((Number) value).intValue());
        } else if (value instanceof Long) {
            this.savedState.putLong(property.getName(), ((Number) value).longValue());
        } else if (value instanceof Float) {
            this.savedState.putFloat(property.getName(), ((Number) value).floatValue());
        } else if (value instanceof String) {
            this.savedState.putString(property.getName(), (String) value);
        } else if (value instanceof Bundle) {
            this.savedState.putBundle(property.getName(), (Bundle) value);
        } else if (value instanceof Parcelable) {
            this.savedState.putParcelable(property.getName(), (Parcelable) value);
        } else if (value instanceof Serializable) {
            this.savedState.putSerializable(property.getName(), (Serializable) value);
        }
    }

    /** The kept value, or the one saved under the property's name. */
    public abstract Object getValue(KProperty property);

    /** The form Kotlin's property delegation calls. */
    public final void setValue(Object thisRef, KProperty property, Object value) {
        // thisRef is ignored and storage is keyed only by the property name, so two properties
        // with the same name on one bundle share one slot.
        setValue(property, value);
    }

    /**
     * savable must be non-null. The reference is stored as given, so writes show up in the
     * caller's own bundle.
     */
    public BundleProperty(Bundle savable) {
        Intrinsics.checkNotNullParameter(savable, "savable");
        this.savedState = savable;
    }

    public static final class DefaultBundleProperty<T> extends BundleProperty<T> {
        public final T defaultValue;

        public final Object getValue(KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            T value = this.value;
            if (value != null) {
                return value;
            }

            // A value found in the bundle is returned but not cached in value, so each read goes
            // back to the bundle. Example: with default 5 and nothing saved, a read returns 5;
            // after setValue(null) the key is removed and 5 comes back again.
            Object key = this.savedState.get(property.getName());
            if (key == null) {
                key = this.defaultValue;
            }

            return key;

        }

        /** The form Kotlin's property delegation calls. */
        public final T getValue(Object thisRef, KProperty property) {
            return (T) getValue(property);
        }

        public DefaultBundleProperty(Bundle savable, T defaultValue) {
            super(savable);
            Intrinsics.checkNotNullParameter(savable, "savable");
            this.defaultValue = defaultValue;
        }
    }

    public static final class NullableBundleProperty<T> extends BundleProperty<T> {
        public final Object getValue(KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            T value = this.value;
            if (value != null) {
                return value;
            } else {
                // With no key the result is null; with a stored key, whatever the bundle holds is
                // returned.
                return !this.savedState.containsKey(property.getName()) ? null : this.savedState.get(property.getName());
            }
        }

        /** The form Kotlin's property delegation calls. */
        public final T getValue(Object thisRef, KProperty property) {
            return (T) getValue(property);
        }

        public NullableBundleProperty(Bundle savable) {
            super(savable);
            Intrinsics.checkNotNullParameter(savable, "savable");
        }

    }

}
