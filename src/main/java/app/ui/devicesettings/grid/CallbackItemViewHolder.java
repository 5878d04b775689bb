package app.ui.devicesettings.grid;

import android.view.View;

import app.list.holder.ItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base for holders whose owner reacts to switch toggles. toggleListener may stay null.
 */
public abstract class CallbackItemViewHolder<T> extends ItemViewHolder<T> {
    // receives the new switch state and the holder's position
    public Function2<? super Boolean, ? super Integer, Unit> toggleListener;

    public CallbackItemViewHolder(View view) {
        super(view);
    }
}
