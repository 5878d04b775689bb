/*
 * Holds device-list tree nodes; keeps the caller's list object itself, not a copy.
 */
package app.device.list.ui;

import app.ui.tree.TreeNode;
import java.util.List;

public final class DeviceItemList {

	public final List<TreeNode<?>> items;

	public DeviceItemList(List<? extends TreeNode<?>> list) {
		this.items = (List<TreeNode<?>>) list;
	}
}
