/*
 * Binds the flattened settings rows and lets group rows expand or collapse in place.
 * onCreateViewHolder inflates the layout the type mapper picks for each view type and attaches a
 * HolderClickListener. It also gives each CallbackItemViewHolder an ExpandChildrenHandler as its
 * toggle listener. The handler either inserts a group's children right after the group or removes
 * as many rows after it, editing items directly. It then reports the exact range changed, so
 * RecyclerView updates only those rows.
 */
package app.devicesettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.animation.TypedAdapter;
import app.ui.devicesettings.grid.CallbackItemViewHolder;
import app.list.ViewTypeMapper;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.settings.item.ItemGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableSettingsAdapter extends TypedAdapter {

    public ExpandableSettingsAdapter(ViewTypeMapper typeFactory) {
        super(typeFactory);
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read by position at bind time, so it reflects any earlier expand or collapse
        // edit to items.
        holder.bind(items.get(position));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ListItem) items.get(position));
    }

    @Override
    public ItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutId = this.typeFactory.getLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewTypeMapper typeFactory = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // One listener per created holder. It looks up the position on every click, so a recycled
        // holder keeps working without being rewired.
        view.setOnClickListener(new HolderClickListener(holder, this));
        if (holder instanceof CallbackItemViewHolder) {
            ((CallbackItemViewHolder) holder).toggleListener = new ExpandChildrenHandler(this);
        }

        return holder;

    }

    /**
     * Called with (expanded, position of the group row). If the row at that position is not an
     * ItemGroup, the call is ignored; either way it returns Unit.
     */
    static final class ExpandChildrenHandler extends FunctionReferenceImpl implements Function2 {

        ExpandChildrenHandler(ExpandableSettingsAdapter receiver) {
            super(2, receiver, ExpandableSettingsAdapter.class, "expandChildren", "expandChildren(ZI)V", 0);
        }

        @Override
        public Object invoke(Object expanded, Object toggledPosition) {
            boolean expand = (Boolean) expanded;
            int position = ((Number) toggledPosition).intValue();
            ExpandableSettingsAdapter adapter = (ExpandableSettingsAdapter) this.receiver;
            ListItem item = (ListItem) adapter.items.get(position);
            if (item instanceof ItemGroup) {
                List children = ((ItemGroup) item).children;
                if (expand) {
                    // Example: a group at 2 with 3 children inserts them at 3 to 5, rows that were
                    // at 3 or later shift to 6 or later, and notifyItemRangeInserted(3, 3) reports
                    // the change. An empty child list changes nothing.
                    int insertAt = position + 1;
                    Intrinsics.checkNotNullParameter(children, "data");
                    if (!children.isEmpty()) {
                        adapter.items.addAll(insertAt, children);
                        int size = children.size();
                        adapter.notifyItemRangeInserted(insertAt, size);
                    }
                } else {
                    // Assumes the group's children sit directly after it, where expand and
                    // showSettings put them, because rows are removed by position and not by
                    // identity. Example: a group at 2 with 3 children gives startIndex 3 and
                    // endIndex 5.
                    int startIndex = position + 1;
                    int endIndex = startIndex + children.size() - 1;
                    // The whole range must lie inside the list. An empty child list makes endIndex
                    // smaller than startIndex, so nothing is removed. If fewer rows follow the
                    // group than it has children, nothing is removed either.
                    if (startIndex >= 0 && startIndex < adapter.items.size() && startIndex <= endIndex
                            && endIndex < adapter.items.size() && !adapter.items.isEmpty()) {
                        List currentList = adapter.items;
                        int lastIndex = endIndex;
                        if (startIndex <= lastIndex) {
                            if (startIndex >= currentList.size()) {
                                throw new IndexOutOfBoundsException(new StringBuilder("fromIndex ").append(startIndex).append(" >= size ")
                                        .append(currentList.size()).toString());
                            }
                            if (lastIndex > currentList.size()) {
                                throw new IndexOutOfBoundsException(new StringBuilder("toIndex ").append(lastIndex).append(" > size ")
                                        .append(currentList.size()).toString());
                            }
                            if (startIndex > lastIndex) {
                                throw new IndexOutOfBoundsException("fromIndex " + startIndex + " > toIndex " + lastIndex);
                            }
                            ArrayList kept = new ArrayList<>();
                            Iterator it = currentList.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                Object element = it.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // keep every element outside the collapsed child range
                                if (!(index >= startIndex && index <= lastIndex)) {
                                    kept.add(element);
                                }
                                index = nextIndex;
                            }
                            currentList.clear();
                            currentList.addAll(kept);
                        }

                        int delCount = endIndex - startIndex + 1;
                        // In the example, 3 rows are reported removed starting at position 3.
                        adapter.notifyItemRangeRemoved(startIndex, delCount);
                    }
                }
            }

            return Unit.INSTANCE;
        }


    }
}
