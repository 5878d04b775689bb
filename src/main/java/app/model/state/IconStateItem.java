/*
 * State row that shows an icon in one of three ValueState modes at a given index. The id and getId
 * come from StateItem, and the view type comes from the ViewTypeMapper overload for this class.
 */
package app.model.state;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class IconStateItem extends StateItem {
    public final int index;
    
    /**
     * valueState and icon are not final and can be reassigned after construction. Only the
     * constructor checks them for null.
     */
    public ValueState valueState;
    
    public Drawable icon;
    
    public enum ValueState {
        ENABLE, DISABLE, ATTENTION
    }
    
    public IconStateItem(int id, ValueState valueState, Drawable icon, int index) {
        super(id);
        Intrinsics.checkNotNullParameter(valueState, "valueState");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.valueState = valueState;
        this.icon = icon;
        this.index = index;
    }
    
    @Override
    public int getViewType(ViewTypeMapper typeFactory) {
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        return typeFactory.mapType(this);
    }
}
