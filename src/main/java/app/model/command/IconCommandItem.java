/*
 * A CommandItem with a non-null icon and an int badge; icon is a public mutable field that can be
 * swapped after construction, while the id, value and badge stay fixed.
 */
package app.model.command;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class IconCommandItem extends CommandItem {

  public Drawable icon;
  public final int badge;

  public IconCommandItem(int id, String commandName, int value, Drawable icon, int badge) {
    super(id, commandName, value);
    Intrinsics.checkNotNullParameter(commandName, "commandName");
    Intrinsics.checkNotNullParameter(icon, "icon");
    this.icon = icon;
    this.badge = badge;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
