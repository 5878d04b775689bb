/*
 * Base RecyclerView adapter that keeps its items in a list and tells RecyclerView about each
 * change. It can append pages with a range insert or replace everything with a full refresh.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.list.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T extends ListItem, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    public List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<? extends T> list) {
        if (list != null && !list.isEmpty()) {
            // Skip a page whose first and last items are already shown
            if (items.contains(list.get(0)) && items.contains(list.get(list.size() - 1))) {
                return;
            }
            // The start index is read before addAll, so it is the first new position. For example,
            // with 10 items shown, adding 5 reports positions 10 to 14.
            int start = getItemCount();
            items.addAll(list);
            int size = list.size();
            notifyItemRangeInserted(start, size);
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the current items as they are, while an empty list clears them.
     */
    public void setItems(List<? extends T> list) {
        if (list == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
