/*
 * Base holder that binds an item and releases its resources, with a reusable text buffer for
 * building strings.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public StringBuilder textBuilder = new StringBuilder();

    public ItemViewHolder(View view) {
        super(view);
    }

    public final void clearText() {
        textBuilder.setLength(0);
        // Also drops the spare capacity, so a long string does not keep its buffer alive.
        textBuilder.trimToSize();
    }

    public abstract void release();

    public abstract void bind(T item);
}
