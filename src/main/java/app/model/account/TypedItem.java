/*
 * List row whose ItemType selects one of three kinds, together with a title, an optional icon and
 * a count, all final. The type and title must be non-null, and the ViewTypeMapper decides the row
 * layout.
 */
package app.model.account;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TypedItem implements ListItem {

  public final ItemType type;
  public final int id;
  public final String title;
  public final Drawable icon;
  public final int count;

  /**
   * Declaration order fixes the ordinals 0, 1 and 2, so reordering the constants changes anything
   * that stores ordinal().
   */
  public enum ItemType {
    PRIMARY,
    WARNING,
    ATTENTION
  }

  public TypedItem(int id, ItemType type, String title, Drawable icon, int count) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.type = type;
    this.title = title;
    this.icon = icon;
    this.count = count;
  }

  @Override // app.list.model.ListItem
  public int getId() {
    return this.id;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
