/*
 * Handles a tap on a tree row. It finds the node at the holder's current position, tells the
 * adapter's listener, then expands or collapses that node's subtree and redraws the list.
 */
package app.ui.tree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TreeNodeClickListener implements View.OnClickListener {
    public final TreeAdapter adapter;
    public final ItemViewHolder holder;

    public TreeNodeClickListener(TreeAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TreeAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The adapter position must index visibleNodes as they stand at click time.
        int position = holder.getAdapterPosition();
        // The holder has no position while it is unbound or removed, so a tap at that moment is
        // ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TreeNode node = adapter.visibleNodes.get(position);
        holder.itemView.setTag(Long.valueOf(System.currentTimeMillis()));
        TreeAdapter.OnNodeActionListener onNodeActionListener = adapter.listener;
        if (onNodeActionListener != null) {
            // The listener runs before the subtree changes, so it still sees the node's old
            // isExpand value.
            onNodeActionListener.onNodeClick(node, holder);
        }
        if (!node.isLeaf()) {
            boolean expanded = node.isExpand;
            // The node's children go in, or come out, starting from the row just after the node
            // itself.
            int indexOf = adapter.visibleNodes.indexOf(node) + 1;
            if (!expanded) {
                adapter.insertNodes(node, indexOf);
                // insertNodes also marks the node expanded, and removeNodes with true marks it
                // collapsed. A full data refresh then redraws every row.
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.removeNodes(node, true);
            adapter.notifyDataSetChanged();
        }
    }
}
