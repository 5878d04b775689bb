/*
 * Holds one checkable item in a tree, along with a back link to its parent, an ordered child list,
 * and an expand flag that TreeAdapter reads and flips when it shows or hides the children.
 */
package app.ui.tree;

import app.vehicle.item.CheckableItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TreeNode<T extends CheckableItem> implements Cloneable {
    public T content;
    public TreeNode<?> parent;
    public List<TreeNode<?>> childList = new ArrayList<>();
    public boolean isExpand;

    public TreeNode(T t) {
        Intrinsics.checkNotNullParameter(t, "content");
        this.content = t;
        this.childList = new ArrayList<>();
    }

    /**
     * Also sets the child's parent link. It returns this parent, not the child, so calls can be
     * chained to add siblings.
     */
    public final TreeNode<?> addChild(TreeNode<?> treeNode) {
        Intrinsics.checkNotNullParameter(treeNode, "node");
        this.childList.add(treeNode);
        treeNode.parent = this;
        return this;
    }

    public final boolean isLeaf() {
        return this.childList.isEmpty();
    }

    public final boolean toggleExpand() {
        boolean expanded = !this.isExpand;
        this.isExpand = expanded;
        return expanded;
    }

    @Override
    public Object clone() {
        // The copy shares the same content object and keeps the expand flag, but it has no
        // children and a null parent, so isLeaf is true for it.
        TreeNode treeNode = new TreeNode(this.content);
        treeNode.isExpand = this.isExpand;
        return treeNode;
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("TreeNode{content=");
        m.append(this.content);
        m.append(", parent=");
        TreeNode<?> treeNode = this.parent;
        // The parent is printed by its content only. Printing the whole parent would print its
        // childList, which contains this node again, without end.
        m.append(treeNode == null ? "null" : treeNode.content.toString());
        m.append(", childList=");
        m.append(this.childList);
        m.append(", isExpand=");
        m.append(this.isExpand);
        m.append('}');
        return m.toString();
    }
}
