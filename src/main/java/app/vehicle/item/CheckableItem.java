package app.vehicle.item;

import app.list.model.ListItem;

/**
 * A list item that a tree can mark: TreeAdapter sets it checked when its node expands and clears
 * it when the node collapses.
 */
public interface CheckableItem extends ListItem {
    void setChecked(boolean checked);
}
