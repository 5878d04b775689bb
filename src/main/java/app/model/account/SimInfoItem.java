/*
 * List row for a SIM entry with a title, number, balance, optional icon and badge count; id, title
 * and number are final, while balance is a public mutable field that callers can replace after
 * construction.
 */
package app.model.account;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SimInfoItem implements ListItem {

  public final int id;
  public final String title;
  public final String simNumber;
  public String balance;
  public final Drawable icon;
  public final int badgeCount;

  /**
   * icon is the only reference argument left unchecked, so it may be null, and code that reads the
   * field must allow for that.
   */
  public SimInfoItem(int id, String title, String simNumber, String balance, Drawable icon, int badgeCount) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(simNumber, "simNumber");
    Intrinsics.checkNotNullParameter(balance, "balance");
    this.id = id;
    this.title = title;
    this.simNumber = simNumber;
    this.balance = balance;
    this.icon = icon;
    this.badgeCount = badgeCount;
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
