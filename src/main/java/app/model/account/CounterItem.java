/*
 * List row holding only an id and a count; it has no reference fields to check, so construction
 * cannot throw, and its view type comes from the ViewTypeMapper.
 */
package app.model.account;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CounterItem implements ListItem {

  public final int id;
  public final int count;

  public CounterItem(int id, int count) {
    this.id = id;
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
