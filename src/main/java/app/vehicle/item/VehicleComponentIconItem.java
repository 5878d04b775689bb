package app.vehicle.item;

import android.graphics.drawable.Drawable;
import vehicle.control.ComponentType;

import app.list.ViewTypeMapper;

/**
 * A configurator group header for one vehicle component: order is the cell size, badge the icon
 * size.
 */
public final class VehicleComponentIconItem implements CheckableItem {
    public final int id;
    public final int order;
    public final ComponentType vehicleComponent;
    public final String title;
    public final Drawable icon;
    public final int badge;
    public boolean checked;

    /**
     * Bit 64 of defaults leaves checked at its default, false.
     */
    public VehicleComponentIconItem(int id, int order, ComponentType vehicleComponent, String title, Drawable icon, int badge, boolean checked, int defaults) {
        this.id = id;
        this.order = order;
        this.vehicleComponent = vehicleComponent;
        this.title = title;
        this.icon = icon;
        this.badge = badge;
        this.checked = (defaults & 64) == 0 && checked;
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
