/*
 * List row holding only an int id and an int value, both fixed. Like CounterItem, it takes no
 * reference arguments, so construction cannot throw, and its layout comes from the ViewTypeMapper.
 */
package app.model.item;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class NumberedItem implements ListItem {

  public final int id;
  public final int value;

  public NumberedItem(int id, int value) {
    this.id = id;
    this.value = value;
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
