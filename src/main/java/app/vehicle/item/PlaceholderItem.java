/*
 * A list item holding only an id and a checked flag. setChecked stores the flag, and getViewType
 * asks the ViewTypeMapper for this class's view type.
 */
package app.vehicle.item;

import app.list.ViewTypeMapper;

/**
 * An empty configurator menu cell; its holder clears the cell.
 */
public final class PlaceholderItem implements CheckableItem {
    public final int id;
    public boolean checked;

    public PlaceholderItem(int id) {
        this.id = id;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getViewType(ViewTypeMapper typeFactory) {
        return typeFactory.mapType(this);
    }
}
