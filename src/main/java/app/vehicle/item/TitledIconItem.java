package app.vehicle.item;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;

/**
 * A configurator menu cell with a title and an icon: order is the cell height and least width,
 * count the icon size.
 */
public final class TitledIconItem implements CheckableItem {
    public final int id;
    public final int order;
    public final String title;
    public final Drawable icon;
    public final int count;
    public boolean checked;

    /**
     * Bit 32 of defaults leaves checked at its default, false.
     */
    public TitledIconItem(int id, int order, String title, Drawable icon, int count, boolean checked, int defaults) {
        this.id = id;
        this.order = order;
        this.title = title;
        this.icon = icon;
        this.count = count;
        this.checked = (defaults & 32) == 0 && checked;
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
