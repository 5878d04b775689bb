/*
 * Row model for an on/off setting: a fixed id, title, icon and icon size, a mutable checked flag
 * and a callback for the new Boolean. getViewType lets the passed mapper choose the row layout.
 */
package app.settings.main.item;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingToggleItem implements ListItem {

	public final int itemId;
	public final String title;
	public final Drawable icon;
	public final int iconSize;
	public boolean checked;
	public final Function1<Boolean, Unit> onChange;

	public SettingToggleItem(int itemId,
			String title,
			Drawable icon,
			int iconSize,
			boolean checked,
			Function1<? super Boolean, Unit> setter) {
		this.itemId = itemId;
		this.title = title;
		this.icon = icon;
		this.iconSize = iconSize;
		this.checked = checked;
		// The cast only narrows the wildcard: a function that accepts any supertype of Boolean can
		// be called with a Boolean.
		this.onChange = (Function1<Boolean, Unit>) setter;
	}

	@Override
	public int getViewType(ViewTypeMapper typeFactory) {
		return typeFactory.mapType(this);
	}

	@Override
	public int getId() {
		return itemId;
	}
}
