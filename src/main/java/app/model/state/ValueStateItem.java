/*
 * State row that shows a value with units, an icon, or both, as its DisplayMode selects. It sits
 * at a fixed position and carries a highlight flag. The id comes from StateItem, and the layout
 * comes from the ViewTypeMapper overload for this class.
 */
package app.model.state;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ValueStateItem extends StateItem {
    /**
     * value, units, icon, highlighted and stateViewType are not final, so a row can be changed
     * after it is built. Only the constructor checks them for null.
     */
    public String value;
    public String units;
    public Drawable icon;
    public boolean highlighted;
    
    public DisplayMode stateViewType;
    
    public final int position;
    
    public enum DisplayMode {
        ONLY_VALUE, ONLY_ICON, ICON_WITH_VALUE
    }
    
    /**
     * Every reference argument must be non-null. position and highlighted are primitives and are
     * stored without checks.
     */
    public ValueStateItem(int id, String title, DisplayMode stateViewType, String value, String units, Drawable icon, int position, boolean highlighted) {
        super(id);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stateViewType, "stateViewType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.stateViewType = stateViewType;
        this.value = value;
        this.units = units;
        this.icon = icon;
        this.position = position;
        this.highlighted = highlighted;
    }
    
    @Override
    public int getViewType(ViewTypeMapper typeFactory) {
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        return typeFactory.mapType(this);
    }
}
