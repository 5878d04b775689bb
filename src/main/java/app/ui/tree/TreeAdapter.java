/*
 * Shows a tree of TreeNode items in a RecyclerView by keeping a flat list of only the visible
 * nodes. A node's descendants follow it in depth-first order, but only while each of their
 * ancestors is expanded. setNodes rebuilds the list from the root nodes. TreeNodeClickListener
 * then calls insertNodes or removeNodes to splice a clicked node's subtree in or out. View types,
 * layouts and holders all come from one ViewTypeMapper, and an optional listener is told about
 * node clicks and expand payloads.
 */
package app.ui.tree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class TreeAdapter extends RecyclerView.Adapter {
    /**
     * Row i of the RecyclerView is visibleNodes.get(i). Every edit to this list must be followed
     * by a notify call, or positions and rows drift apart.
     */
    public List<TreeNode<?>> visibleNodes;
    public ViewTypeMapper typeFactory;
    public OnNodeActionListener listener;
    public final String expandKey;

    public TreeAdapter(ViewTypeMapper viewTypeMapper) {
        Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        this.typeFactory = viewTypeMapper;
        this.expandKey = "IS_EXPAND";
        this.visibleNodes = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.visibleNodes.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.visibleNodes.get(i).content.getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        itemViewHolder.bind(this.visibleNodes.get(i).content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (!list.isEmpty()) {
            Bundle bundle = (Bundle) list.get(0);
            for (String key : bundle.keySet()) {
                if (Intrinsics.areEqual(key, this.expandKey)) {
                    OnNodeActionListener onNodeActionListener = this.listener;
                    if (onNodeActionListener != null) {
                        onNodeActionListener.onExpandChanged(bundle.getBoolean(key), itemViewHolder);
                    }
                }
            }
        }
        onBindViewHolder(itemViewHolder, i);
    }

    /** Inserts the node's children (and expanded descendants) from position on; returns the number of inserted rows. */
    public final int insertNodes(TreeNode<?> treeNode, int i) {
        int count = 0;
        for (TreeNode<?> child : treeNode.childList) {
            List<TreeNode<?>> list = this.visibleNodes;
            int next = count + 1;
            list.add(count + i, child);
            // Example: children A (collapsed), B (expanded, with B1 and B2) and C are inserted at
            // i = 5. A goes to 5. B goes to 6, then B1 and B2 go to 7 and 8, so count becomes 4. C
            // goes to 9, and the method returns 5.
            count = child.isExpand ? insertNodes(child, i + next) + next : next;
        }
        // Only a collapsed node is flipped to expanded, and its item is checked. Recursive calls
        // reach only nodes that are already expanded, so they never toggle.
        if (!treeNode.isExpand) {
            treeNode.toggleExpand();
            treeNode.content.setChecked(treeNode.isExpand);
        }
        return count;
    }

    public final void addVisibleNodes(List<? extends TreeNode<?>> list) {
        if (list != null && !list.isEmpty()) {
            for (TreeNode<?> treeNode : list) {
                this.visibleNodes.add(treeNode);
                // A collapsed subtree is skipped entirely. A null or empty list adds nothing.
                if (!treeNode.isLeaf() && treeNode.isExpand) {
                    addVisibleNodes(treeNode.childList);
                }
            }
        }
    }

    @Override
    public ItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(this.typeFactory.getLayoutId(i), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(typeFactory.getLayoutId(viewType), parent, false)");
        ItemViewHolder<ListItem> holder = (ItemViewHolder<ListItem>) this.typeFactory.createViewHolder(view, i);
        holder.itemView.setOnClickListener(new TreeNodeClickListener(this, holder));
        return holder;
    }

    /** Removes the node's visible descendants; returns the number of removed rows. */
    public final int removeNodes(TreeNode<?> treeNode, boolean collapse) {
        // A leaf has nothing to hide, so it returns 0 and its expand flag and check state stay as
        // they are.
        if (treeNode.isLeaf()) {
            return 0;
        }
        List<TreeNode<?>> childList = treeNode.childList;
        int size = childList.size();
        // TreeNode does not override equals, so removeAll drops these exact child objects by
        // identity.
        this.visibleNodes.removeAll(childList);
        for (TreeNode<?> child : childList) {
            // Expanded children are cleared with collapse false, so they keep their expanded flag.
            // Example: two children, the first expanded with three visible children of its own,
            // returns 2 + 3 = 5.
            if (child.isExpand) {
                size += removeNodes(child, false);
            }
        }
        // Only the top-level call collapses the node and unchecks its item.
        if (collapse) {
            treeNode.toggleExpand();
            treeNode.content.setChecked(treeNode.isExpand);
        }
        return size;
    }

    public final void setNodes(List<? extends TreeNode<?>> list) {
        // A null or empty list leaves the current rows and notifications untouched.
        if (list != null && !list.isEmpty()) {
            this.visibleNodes = new ArrayList();
            addVisibleNodes(list);
            notifyDataSetChanged();
        }
    }

    public interface OnNodeActionListener {
        void onExpandChanged(boolean expanded, RecyclerView.ViewHolder holder);

        boolean onNodeClick(TreeNode<?> treeNode, RecyclerView.ViewHolder holder);
    }
}
