/*
 * A CommandItem with two non-null drawables and an int progress. The icon and progressIcon fields
 * can be reassigned later, but progress is final, so a new progress value needs a new item, which
 * CommandDiffCallback still matches to the old one by id.
 */
package app.model.command;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCommandItem extends CommandItem {

  public Drawable icon;
  public final int progress;
  public Drawable progressIcon;

  public ProgressCommandItem(int id, String commandName, int value, Drawable icon, int progress, Drawable progressIcon) {
    super(id, commandName, value);
    Intrinsics.checkNotNullParameter(commandName, "commandName");
    Intrinsics.checkNotNullParameter(icon, "icon");
    Intrinsics.checkNotNullParameter(progressIcon, "progressIcon");
    this.icon = icon;
    this.progress = progress;
    this.progressIcon = progressIcon;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
