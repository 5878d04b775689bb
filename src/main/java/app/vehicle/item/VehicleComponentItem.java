package app.vehicle.item;

import vehicle.control.ComponentType;

import app.list.ViewTypeMapper;

/**
 * A preset colour of one vehicle component: order is the swatch size, layoutType the colour.
 */
public final class VehicleComponentItem implements CheckableItem {
    public final int id;
    public final int order;
    public final ComponentType vehicleComponent;
    public final String title;
    public final int layoutType;
    public boolean checked;

    /**
     * Bit 32 of defaults leaves checked at its default, false.
     */
    public VehicleComponentItem(int id, int order, ComponentType vehicleComponent, String title, int layoutType, boolean checked, int defaults) {
        this.id = id;
        this.order = order;
        this.vehicleComponent = vehicleComponent;
        this.title = title;
        this.layoutType = layoutType;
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
